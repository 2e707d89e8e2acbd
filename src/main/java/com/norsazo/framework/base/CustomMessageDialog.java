/*
 * Builds an untitled dialog from layout_custom_message that the user cannot cancel, fills in its
 * header and body, and registers it with DialogManager. dismissDialog reverses both steps.
 * okButton and closeLayout are exposed without listeners, so the caller wires them after
 * showMessage.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;

public class CustomMessageDialog {

    public Dialog dialog;
    public View closeLayout;
    public Button okButton;

    /**
     * dialog stays null until showMessage has run with a non-null context.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
    }

    public void showMessage(Context context, String title, String message) {
        if (context == null) {
            return;
        }

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches do not close it, so it closes only through
        // dismissDialog or the caller's listeners.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_message);
        closeLayout = dialog.findViewById(R.id.close_LL);
        TextView headerText = dialog.findViewById(R.id.header);
        TextView bodyText = dialog.findViewById(R.id.body);
        okButton = dialog.findViewById(R.id.ok_close);

        headerText.setText(title);
        bodyText.setText(message);
        DeviceUtils.setupDialogWindow(context, dialog);
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }
}
