/*
 * Shows a non-cancelable message dialog from layout_custom_message_dialog, with an optional header
 * and a body, registered with DialogManager while showing. Neither the close layout nor the cookie
 * settings button gets a listener here. Callers must wire the public fields after showMessage and
 * close the dialog through dismissDialog.
 */
package com.norsazo.framework.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;

public class CookieSettingsMessageDialog {

    public TextView cookiesSettingButton;
    public View closeLayout;
    public Dialog dialog;

    /**
     * Acts only while the dialog is showing, so repeat calls do nothing.
     */
    public void dismissDialog() {
        if (dialog.isShowing()) {
            dialog.dismiss();
            DialogManager.getInstance().removeDialog(dialog);
        }
    }

    public void showMessage(Context context, String header, String message) {
        if (context == null) {
            return;
        }
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_custom_message_dialog);
        closeLayout = dialog.findViewById(R.id.close_LL);
        TextView headerText = dialog.findViewById(R.id.header);
        TextView bodyText = dialog.findViewById(R.id.body);
        cookiesSettingButton = dialog.findViewById(R.id.cookies_setting_button);
        // An empty header hides its view; any other header text is shown.
        if (header.isEmpty() && header.length() == 0) {
            headerText.setVisibility(View.GONE);
        } else {
            headerText.setText(header);
        }
        bodyText.setText(message);
        DeviceUtils.setupDialogWindow(context, dialog);
        dialog.show();
        DialogManager.getInstance().addDialog(dialog);
    }


}
