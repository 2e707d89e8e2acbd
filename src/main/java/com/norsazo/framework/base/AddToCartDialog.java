/*
 * Builds and shows a non-cancelable add-to-cart dialog from layout_alert_add_to_cart. The dialog
 * is registered with DialogManager while it shows and unregistered when hidden. showAddToCart must
 * run before hideDialog, because hideDialog reads the dialog field that showAddToCart creates.
 * Only the close image gets a listener here, so callers wire the public button fields after
 * showing.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;

public class AddToCartDialog {
    public Dialog dialog;
    public Button positiveButton;
    public Button negativeButton;
    public ImageView closeImage;

    private void onCloseClicked(View view) {
        hideDialog();
    }

    public void hideDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
    }

    /**
     * Returns without building anything when context is null. Each call creates a fresh Dialog and
     * overwrites every field, so hideDialog acts on the most recent dialog.
     */
    public void showAddToCart(Context context, String message) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_alert_add_to_cart);
        closeImage = dialog.findViewById(R.id.close_alert_dialog_iv);
        TextView messageView = dialog.findViewById(R.id.dialog_message_text);
        positiveButton = dialog.findViewById(R.id.btn_positive_alert);
        negativeButton = dialog.findViewById(R.id.btn_negative_alert);
        DeviceUtils.setupDialogWindow(context, dialog);
        messageView.setText(message);
        closeImage.setOnClickListener(this::onCloseClicked);
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }
}
