/*
 * Shows three variants of a non-cancelable alert, all built on layout_custom_alert_dialog: a plain
 * alert with a close icon, a message-only alert with no close icon, and a single-button alert
 * whose close icon can run a callback. Each variant stores the new Dialog and its buttons in the
 * public fields. Callers attach their own button listeners after the call, and dismissDialog acts
 * on the most recent dialog. The dialog is added to DialogManager after show and removed on
 * dismissal.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Localizer;

public class AlertDialogHelper {
    public Dialog dialog;
    public Button positiveButton;
    public Button negativeButton;

    private void onCloseClicked(View view) {
        dismissDialog();
    }

    private void onCloseWithCallback(OnConfirmCallback callback, View view) {
        if (callback != null) {
            callback.onConfirmed();
        }
        dismissDialog();
    }

    /**
     * Dismisses and unregisters only while the dialog is showing, so a second call does nothing. A
     * show method must have run first to set the dialog field.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
    }

    public void showAlert(Context context, String message) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView closeImage = dialog.findViewById(R.id.close);
        TextView messageView = dialog.findViewById(R.id.txt_dia);
        positiveButton = dialog.findViewById(R.id.btn_yes);
        negativeButton = dialog.findViewById(R.id.btn_no);
        DeviceUtils.setupDialogWindow(context, dialog);
        messageView.setText(message);
        closeImage.setOnClickListener(this::onCloseClicked);
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * No close icon and no listeners are set here. The dialog closes only through dismissDialog or
     * through listeners the caller puts on the public buttons.
     */
    public void showMessageOnly(Context context, String message) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView closeIcon = dialog.findViewById(R.id.close);
        closeIcon.setVisibility(View.GONE);
        TextView messageView = dialog.findViewById(R.id.txt_dia);
        // The cast requires the message view's parent to be a LinearLayout. The 50 pixel top
        // margin is not density-scaled, and the text is capped at three lines.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
        messageView.setMaxLines(3);
        params.setMargins(0, 50, 0, 0);
        messageView.setLayoutParams(params);
        DeviceUtils.setupDialogWindow(context, dialog);
        positiveButton = dialog.findViewById(R.id.btn_yes);
        negativeButton = dialog.findViewById(R.id.btn_no);
        messageView.setText(message);
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }

    /**
     * The visibility flag only controls the close icon. The callback runs only when that icon is
     * tapped, since no listener is set on positiveButton here.
     */
    public void showAlertWithCallback(Context context, boolean visibility, String message, OnConfirmCallback callback) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView closeImage = dialog.findViewById(R.id.close);
        TextView messageView = dialog.findViewById(R.id.txt_dia);
        positiveButton = dialog.findViewById(R.id.btn_yes);
        positiveButton.setText(Localizer.getLocalizedString(context, "workspace_ok"));
        negativeButton = dialog.findViewById(R.id.btn_no);
        closeImage.setVisibility(
                visibility ?
                        View.VISIBLE :
                        View.GONE
        );
        negativeButton.setVisibility(View.GONE);
        // Dropping ALIGN_PARENT_END unpins the lone positive button from the end edge once the
        // negative button is hidden. The cast requires the button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) positiveButton.getLayoutParams();
        params.removeRule(RelativeLayout.ALIGN_PARENT_END);
        positiveButton.setLayoutParams(params);
        DeviceUtils.setupDialogWindow(context, dialog);
        messageView.setText(message);
        closeImage.setOnClickListener(v -> onCloseWithCallback(callback, v));
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }

    public interface OnConfirmCallback {
        /**
         * Called when the close icon is tapped, before the dialog is dismissed.
         */
        void onConfirmed();
    }

}
