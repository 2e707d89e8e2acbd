/*
 * Shows the app's modal dialogs and checks connectivity. Three static fields hold the dialogs:
 * errorDialog for plain messages, confirmDialog for spannable error titles, and confirmAlert for
 * cancel and yes prompts. The two Dialog-based methods ignore a new request while their own dialog
 * is still showing. They are not cancelable, so only the close icon dismisses them, and their
 * dismiss handler runs after that. The click handlers read the static fields, so they act on the
 * most recently created dialog of each kind.
 */
package com.norsazo.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.activities.MainActivity;

public class DialogUtils {

    public static Dialog errorDialog;
    public static Dialog confirmDialog;
    public static AlertDialogHelper confirmAlert;

    /**
     * True only when the active network offers cellular, Ethernet or Wi-Fi transport. A null
     * context, a missing ConnectivityManager or null capabilities, as with no active network, give
     * false, and so does a network that only has some other transport such as Bluetooth.
     */
    public static boolean isNetworkConnected(final Context context) {
        if (context == null) return false;

        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connectivityManager == null)
            return false;

        final Network network = connectivityManager.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        return false;
    }

    /**
     * Wraps plain text so it can use the spannable title dialog.
     */
    public static void showErrorMessage(final Context context, String message, final boolean closeActivityOnDismiss) {
        showErrorTitleDialog(context,
                new SpannableStringBuilder(message),
                closeActivityOnDismiss);
    }

    public static void showErrorTitleDialog(Context context,
                                            SpannableStringBuilder builder,
                                            boolean closeActivityOnDismiss) {
        // While a confirmDialog is on screen a second error is dropped, not stacked.
        if (context == null || (confirmDialog != null && confirmDialog.isShowing()))
            return;

        confirmDialog = new Dialog(context);
        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmDialog.setCancelable(false);
        // Same layout as showMessageDialog, but this dialog fills the title view instead of the
        // message view.
        confirmDialog.setContentView(R.layout.layout_error_dialog_title_message);

        DeviceUtils.setupDialogWindow(context, confirmDialog);

        ImageView closeIcon = confirmDialog.findViewById(R.id.error_dialog_close);
        SimpleTextView title = confirmDialog.findViewById(R.id.error_dialog_title);
        title.setText(builder, TextView.BufferType.SPANNABLE);
        title.setVisibility(View.VISIBLE);

        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        closeIcon.setOnClickListener(view -> dismissConfirmDialog(closeActivityOnDismiss, context, view));
        confirmDialog.show();
    }

    /**
     * When closeActivity is true the context must be a MainActivity, and its back handling runs
     * after the dialog closes.
     */
    public static void dismissConfirmDialog(final boolean closeActivity, Context context, View view) {
        confirmDialog.dismiss();
        if (closeActivity)
            ((MainActivity) context).onBackPressed();
    }

    /**
     * Button roles are swapped here: positive shows the cancel text and just dismisses, while
     * negative shows "yes" and runs the action. The static confirmAlert is overwritten by each
     * call.
     */
    public static void showConfirmDialog(
            final Context context,
            final String title,
            final ConfirmCallback action) {

        confirmAlert = new AlertDialogHelper();
        confirmAlert.showAlert(context, title);

        confirmAlert.positiveButton.setText(Localizer.getLocalizedString(context, "web_canceleditcancelbutton"));
        confirmAlert.negativeButton.setText(Localizer.getLocalizedString(context, "login_save_yes_text"));
        confirmAlert.negativeButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
        confirmAlert.negativeButton.setTextColor(context.getColor(R.color.colorAccent));

        // action must be non-null, because onConfirmYes calls it after dismissing.
        confirmAlert.negativeButton.setOnClickListener(view -> onConfirmYes(action, view));
        confirmAlert.positiveButton.setOnClickListener(DialogUtils::onConfirmNo);
    }

    public static void onConfirmNo(View view) {
        confirmAlert.dismissDialog();
    }

    public static void onConfirmYes(ConfirmCallback action, View view) {
        confirmAlert.dismissDialog();
        action.onConfirm();
    }

    public static void showMessageDialog(final Context context, final String message, final DismissCallback onDismiss) {
        // Same guard as the title dialog: a second message is dropped while errorDialog is
        // showing.
        if (context == null || (errorDialog != null && errorDialog.isShowing()))
            return;

        errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.setCancelable(false);
        errorDialog.setContentView(R.layout.layout_error_dialog_title_message);

        DeviceUtils.setupDialogWindow(context, errorDialog);

        ImageView errorDialogClose = errorDialog.findViewById(R.id.error_dialog_close);
        SimpleTextView errorDialogMessage = errorDialog.findViewById(R.id.error_dialog_message);
        errorDialogMessage.setVisibility(View.VISIBLE);
        errorDialogMessage.setText(message);

        errorDialogClose.setOnClickListener(view -> onErrorDismiss(onDismiss, view));
        errorDialog.show();
    }

    /**
     * Dismisses first; the dismiss handler is optional.
     */
    public static void onErrorDismiss(DismissCallback onDismiss, View view) {
        errorDialog.dismiss();
        if (onDismiss != null)
            onDismiss.onDismiss();
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
