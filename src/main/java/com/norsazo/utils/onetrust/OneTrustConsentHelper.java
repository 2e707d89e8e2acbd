/*
 * Reads and writes consent state for a OneTrust-based consent flow, and shows the dialogs that
 * lead the user to the preference center. Each per-group check creates a headless SDK instance and
 * asks it for the status of one group id. The local flags and a fallback device UUID are kept
 * under fixed keys in the "norsazo_preferences" store, through a new SharedPreferenceManager on
 * every call. The error dialog lives in the static errorDialog field: showErrorDialog sets it and
 * the click handlers dismiss it, so those handlers depend on an earlier showErrorDialog call. The
 * error dialog link and onPreferenceCenterClick both end in showPreferenceCenter, which needs a
 * FragmentActivity context.
 */
package com.norsazo.utils.onetrust;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.io.IOException;
import java.util.UUID;

/**
 * Static helpers for OneTrust consent state. The SDK gives per-group status, and local flags live
 * in the "norsazo_preferences" store.
 */
public class OneTrustConsentHelper {


    /**
     * Get both Functional and Targeting Consent and return a boolean
     *
     * @param context Context/Activity
     * @return Boolean , true if both consent are set to true otherwise returns false
     */
    public static boolean hasAllConsents(Context context) {

        // The && short-circuits, so when the C0003 check is false the C0004 group is never queried
        // and no second SDK instance is created.
        return hasFunctionalConsent(context) && hasTargetingConsent(context);
    }

    /**
     * Get Functional Consent and return a boolean
     *
     * @param context Context/Activity
     * @return Boolean , true if Functional consent is set
     */
    public static boolean hasFunctionalConsent(Context context) {

        return hasConsentForGroup(context, "C0003");
    }

    /**
     * Get Targeting Consent and return a boolean
     *
     * @param context Context/Activity
     * @return Boolean , true if Targeting consent is set
     */
    public static boolean hasTargetingConsent(Context context) {

        return hasConsentForGroup(context, "C0004");
    }

    /**
     * Get Performance Consent and return a boolean
     *
     * @param context Context/Activity
     * @return Boolean , true if Performance consent is set
     */
    public static boolean hasPerformanceConsent(Context context) {

        return hasConsentForGroup(context, "C0002");
    }

    /**
     * Get Consent For Given Consent groupId eg C0004, C0003
     *
     * @param context Context/Activity
     * @return Boolean , true if consent is set
     */
    public static boolean hasConsentForGroup(Context context, String groupId) {

        // Only a status of exactly 1 counts as consent. Any other value the SDK returns, and any
        // exception from creating the SDK or reading the status, yields false.
        try {
            OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(context);
            if (otPublishersHeadlessSDK.getConsentStatusForGroupId(groupId) == 1)
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Get Consent For Targeting group C0004
     *
     * @param context Context/Activity
     * @return the consent status reported by the OneTrust SDK, 1 for consent
     */
    public static int getTargetingConsentStatus(Context context) {

        // Unlike hasConsentForGroup, this returns the raw status and catches nothing, so an SDK
        // failure reaches the caller instead of turning into false.
        String groupId = "C0004";
        OTPublishersHeadlessSDK otPublishersHeadlessSDK = new OTPublishersHeadlessSDK(context);
        return otPublishersHeadlessSDK.getConsentStatusForGroupId(groupId);

    }

    /**
     * Prefers the advertising ID. If that lookup returns null or throws IOException, GooglePlayServicesNotAvailableException or
     * GooglePlayServicesRepairableException, it
     * falls back to a persisted random UUID. The call may block, so keep it off the main thread.
     */
    public static String getDeviceId(Context context) {

        String deviceId = "";
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        try {
            AdvertisingIdClient.Info adInfo = null;
            // When the info object is present its id is returned as is. Runtime exceptions other
            // than the three caught below propagate to the caller.
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null) {
                deviceId = adInfo.getId();
            }
            if (adInfo == null) {
                // ensureOneTrustUuid runs first so that the read on the next line finds a value;
                // the UUID is created once and reused by later calls.
                ensureOneTrustUuid(sessionManager);

                deviceId = sessionManager.getString("onetrustUUID", null);
            }

        } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
            ensureOneTrustUuid(sessionManager);

            deviceId = sessionManager.getString("onetrustUUID", null);
        }
        return deviceId;
    }

    /**
     * Writes a random UUID under "onetrustUUID" only when no value is stored, so repeated calls
     * keep the first id. getDeviceId relies on this before it reads the key.
     */
    public static void ensureOneTrustUuid(SharedPreferenceManager sessionManager) {
        if (sessionManager.getString("onetrustUUID", null) == null) {
            //generate new id
            String uid = UUID.randomUUID().toString();
            sessionManager.setString("onetrustUUID", uid);
        }
    }

    /**
     * Each of the three flag readers returns false when its key has never been written. The
     * matching setters further down write the same keys.
     */
    public static Boolean isUserConsentProvided(Context context) {
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        return sessionManager.getBoolean("user_consent_provided", false);
    }

    public static boolean hasOneTrustConsent(Context context) {
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        return sessionManager.getBoolean("onetrust_consent", false);
    }

    public static boolean hasOneTrustReconsent(Context context) {
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        return sessionManager.getBoolean("onetrust_reconsent", false);
    }

    /**
     * Shared by showErrorDialog and the click handlers below. It holds the last dialog created and
     * stays null until showErrorDialog first gets past its guards.
     */
    public static Dialog errorDialog;

    public static void showErrorDialog(final Context context, String errorString) {
        if (context == null) {
            return;
        }
        // Prevents stacking: while an earlier error dialog is still showing, a new call is dropped
        // and its message is never shown.
        if (errorDialog != null && errorDialog.isShowing()) {
            return;
        }
        errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so a back press or an outside tap does not close it; only the close icon
        // or the link dismisses it.
        errorDialog.setCancelable(false);
        errorDialog.setContentView(R.layout.layout_error_dialog_title_message);
        DeviceUtils.setupDialogWindow(context, errorDialog);

        ImageView ivClose = errorDialog.findViewById(R.id.error_dialog_close);
        SimpleTextView tv = errorDialog.findViewById(R.id.error_dialog_title);
        SimpleTextView gotoTV = errorDialog.findViewById(R.id.error_dialog_link);
        tv.setVisibility(View.VISIBLE);
        gotoTV.setVisibility(View.VISIBLE);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(errorString);
        gotoTV.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        gotoTV.setText(Localizer.getLocalizedString(context, "whatsapp_cookies_goto"));

        gotoTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
                showPreferenceCenter(context);
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });

        errorDialog.show();
    }

    /**
     * Unlike the rest of the class, this is an instance method. It builds a non-cancelable alert
     * with only the positive button visible and registers it with DialogManager after showing it.
     * Both the close icon and the button dismiss the dialog and unregister it.
     */
    public void showCustomAlertDialog(final Context context, String message) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.layout_custom_alert_dialog);
        ImageView close = dialog.findViewById(R.id.close);
        TextView txtDia = dialog.findViewById(R.id.txt_dia);
        Button dialogButton = dialog.findViewById(R.id.btn_yes);
        Button dialogNegativeButton = dialog.findViewById(R.id.btn_no);
        dialogNegativeButton.setVisibility(View.GONE);
        dialogButton.setText("Error Occured");
        txtDia.setText(message);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DialogManager.getInstance().removeDialog(dialog);
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DialogManager.getInstance().removeDialog(dialog);
            }
        });
        LinearLayout.LayoutParams linearLayoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParams.setMargins(10, 20, 10, 0); // here int value is given in pixels
        txtDia.setLayoutParams(linearLayoutParams);

        // The cast requires btn_yes to sit inside a RelativeLayout in the layout file. Removing
        // ALIGN_PARENT_END drops any end-edge alignment the layout gives the button.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogButton.getLayoutParams();
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
        dialogButton.setLayoutParams(layoutParams);

        dialog.show();
        DialogManager.getInstance().addDialog(dialog);

    }

    /**
     * Each setter writes one of the flags read by the getters above, under the same key, so a set
     * value is seen by the next read.
     */
    public static void setUserConsentProvided(Context context, boolean value) {
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        sessionManager.setBoolean("user_consent_provided", value);
    }

    public static void setOneTrustConsent(Context context, boolean value) {
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        sessionManager.setBoolean("onetrust_consent", value);
    }

    public static void setOneTrustReconsent(Context context, boolean value) {
        SharedPreferenceManager sessionManager = new SharedPreferenceManager(context, "norsazo_preferences", Context.MODE_PRIVATE);
        sessionManager.setBoolean("onetrust_reconsent", value);
    }

    /**
     * Repeats the dismiss-and-unregister steps used by the close and button listeners in
     * showCustomAlertDialog.
     */
    public static void onCustomAlertCloseClick(final Dialog dialog, View view) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    public static void onCustomAlertYesClick(final Dialog dialog, View view) {
        dialog.dismiss();
        DialogManager.getInstance().removeDialog(dialog);
    }

    /**
     * Acts on the static errorDialog, so it must only be called after showErrorDialog has created
     * one; before that the field is null.
     */
    public static void onErrorDialogCloseClick(View view) {
        errorDialog.dismiss();

    }

    public static void onPreferenceCenterClick(Context context, View view) {
        errorDialog.dismiss();
        showPreferenceCenter(context);
    }

    /**
     * The context must be a FragmentActivity, or the cast throws ClassCastException. A fragment
     * already registered under the "PreferenceCenter" tag is reused, and the fragment that is
     * shown is registered with DialogManager.
     */
    public static void showPreferenceCenter(Context context) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        PreferenceCenterFragment frag = (PreferenceCenterFragment) fragmentManager.findFragmentByTag("PreferenceCenter");
        if (frag == null) {
            frag = PreferenceCenterFragment.newInstance();
        }
        frag.show(fragmentManager, "PreferenceCenter");
        DialogManager.getInstance().addFragment(frag);
    }

    /**
     * Any exception from parsing the URL or launching the tab, not only a missing class, is caught
     * and logged with the fixed message. The call therefore never throws, and the user sees
     * nothing when the launch fails.
     */
    public static void openUrlInCustomTab(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);

            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(context, uri);
        } catch (Exception exception) {
            AppLog.logError("TAG", "Could not find class androidx.browser.customtabs.CustomTabsIntent$Builder, add implementation 'androidx.browser:browser:1.0.0' to gradle file");
        }
    }
}
