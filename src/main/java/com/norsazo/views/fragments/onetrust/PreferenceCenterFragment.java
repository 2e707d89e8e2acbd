/*
 * Shows the consent preference center as a full-height bottom sheet: a RecyclerView of consent
 * groups, plus allow-all, reject-all and confirm buttons, all driven by the consent SDK's
 * preference-center JSON. The opener should inject its SDK with setSdk before onCreate, so that
 * both screens save through one instance. It should also register a callback. Each save path
 * stores consent through the SDK, refreshes analytics and push state, and then reports code 1
 * through dismissWithAction; close and swipe-away report code 2. Back only dismisses, without
 * calling the callback.
 */
package com.norsazo.views.fragments.onetrust;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.PositionClickListener;
import com.norsazo.adapters.PreferenceCenterAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.activities.MainActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONObject;

public class PreferenceCenterFragment extends BottomSheetDialogFragment implements
        View.OnClickListener, PositionClickListener {
    public TextView cookiePolicyLink;

    public RelativeLayout preferenceLayout;
    public RelativeLayout footerLayout;
    public ImageView orgLogo, closeButton;
    public TextView preferencesHeader, mainText, mainInfoText, titleText, consentText;
    public Button confirmButton,allowAllButton, rejectAllButton;
    public RecyclerView preferencesList;
    public OTPublishersHeadlessSDK oneTrustSdk;
    /**
     * languageCode and textColor are passed into the adapter when it is built; aboutLink is filled
     * from the SDK data.
     */
    public String languageCode, textColor, aboutLink;
    public Context context;
    public FrameLayout bottomSheetLayout;
    public BottomSheetDialog bottomSheetDialog;
    public BottomSheetBehavior bottomSheetBehavior;
    public PreferenceCenterAdapter preferenceAdapter;

    /**
     * The listener told how this sheet ended: 1 after a save, 2 after close or swipe-away. It
     * stays null unless setCallback is called.
     */
    public PositionClickListener callback;

    public PreferenceCenterFragment() {
        // Required empty public constructor
    }

    public static PreferenceCenterFragment newInstance() {
        PreferenceCenterFragment preferenceCenterFragment = new PreferenceCenterFragment();

        return preferenceCenterFragment;
    }

    /**
     * Shared by the confirm, allow-all and reject-all paths; it runs after saveConsent in each, so
     * the refreshed managers follow the newly stored choice.
     */
    public final void trackPreferenceSaved() {
        initAnalytics();
        DorderiaManager.getInstance().updatePushState();
        FirebaseTracker.setPersonalizedAdsConsent(getContext());
        DeepLinkManager.getInstance().updateAdjustState();
        AppLog.logError("PreferenceCenter", "------PrefernceFrag------------");
        AppLog.logError("PreferenceCenter", "------PrefernceFrag-----------Flag:-"+MainActivity.deepLinkTriggered);
        // A pending external deep link is replayed only when the flag is set and deep links are
        // enabled in the configuration; this cast needs the host to be MainActivity.
        if(MainActivity.deepLinkTriggered && (new ConfigurationPreferences(getContext()).isDeepLinkEnabled())) {
            ((MainActivity) getActivity()).triggerExternalDeepLink();
        }
    }

    public final void initAnalytics() {
        FacebookAnalytics facebookAnalytics = FacebookAnalytics.getInstance(context);
        facebookAnalytics.configureAutoLogging(context);
        facebookAnalytics.logConsentStatus(context);
    }

    public final void setClickListeners() {
        allowAllButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        rejectAllButton.setOnClickListener(this);
        cookiePolicyLink.setOnClickListener(this);
    }

    public final void bindViews(View view) {
        preferencesList = view.findViewById(R.id.preferences_list);
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself, which
        // spares it a full layout pass.
        preferencesList.setHasFixedSize(true);
        preferencesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        titleText = view.findViewById(R.id.pc_title);
        preferenceLayout = view.findViewById(R.id.pc_layout);
        footerLayout = view.findViewById(R.id.footer_layout);
        orgLogo = view.findViewById(R.id.img_org_logo);
        mainText = (TextView) view.findViewById(R.id.main_text);
        preferencesHeader = (TextView) view.findViewById(R.id.preferences_header);
        confirmButton = (Button) view.findViewById(R.id.btn_confirm_choices);
        mainInfoText = (TextView) view.findViewById(R.id.main_info_text);
        closeButton = (ImageView) view.findViewById(R.id.close_pc);
        rejectAllButton = (Button) view.findViewById(R.id.btn_reject_PC);
        allowAllButton = (Button) view.findViewById(R.id.btn_allow_all);
        consentText = (TextView) view.findViewById(R.id.pc_consent_text);
        cookiePolicyLink = view.findViewById(R.id.cookie_policy_link);
    }

    /**
     * Called from onCreateView, after the SDK has been set or created. If the preference-center
     * data is null, the views keep their layout defaults.
     */
    public final void populatePreferenceCenter() {
        JSONObject commonData;
        JSONObject preferenceCenterObject;
        try {
            commonData = oneTrustSdk.getCommonData();
            preferenceCenterObject = oneTrustSdk.getPreferenceCenterData();
            if (preferenceCenterObject == null) {
                return;
            }
            // Legitimate-interest toggles are allowed only when LegIntSettings exists and is not
            // JSON null; when it is missing, allowLI falls back to false without throwing.
            boolean allowLI = preferenceCenterObject.has("LegIntSettings") && !preferenceCenterObject.isNull("LegIntSettings") ?
                    preferenceCenterObject.getJSONObject("LegIntSettings").getBoolean("PAllowLI") : false;
            // The adapter and divider are built only on the first population; later calls leave
            // both in place and only refresh the texts below.
            if (preferenceAdapter == null) {
                preferenceAdapter =
                        new PreferenceCenterAdapter(preferencesList, preferenceCenterObject.getJSONArray("Groups"),
                                context, languageCode, textColor, allowLI, oneTrustSdk);
                preferencesList.setAdapter(preferenceAdapter);
                DividerItemDecoration divider = new DividerItemDecoration(
                        preferencesList.getContext(),
                        LinearLayoutManager.VERTICAL
                );
                divider.setDrawable(
                        ContextCompat.getDrawable(getContext(), R.drawable.list_divider));
                preferencesList.addItemDecoration(divider);
            }

            String cookieUrl = preferenceCenterObject.getString("AboutText");
            cookiePolicyLink.setText(Html.fromHtml("<u>" + cookieUrl + "</u>"));
            mainText.setText(preferenceCenterObject.getString("MainText"));
            mainInfoText.setText(preferenceCenterObject.getString("MainInfoText"));
            preferencesHeader.setText(preferenceCenterObject.getString("PreferenceCenterManagePreferencesText"));
            allowAllButton.setText(preferenceCenterObject.getString("ConfirmText"));
            confirmButton.setText(preferenceCenterObject.getString("PreferenceCenterConfirmText"));

            textColor = commonData.getString("PcTextColor");

            // There is no else branch, so when the flag is false the reject button keeps whatever
            // visibility the layout gives it.
            if (preferenceCenterObject.getBoolean("PCenterShowRejectAllButton")) {
                rejectAllButton.setVisibility(View.VISIBLE);
                rejectAllButton.setText(preferenceCenterObject.getString("PCenterRejectAllButtonText"));
            }

            if (preferenceCenterObject.getBoolean("ShowPreferenceCenterCloseButton")) {
                closeButton.setVisibility(View.VISIBLE);
            } else {
                closeButton.setVisibility(View.GONE);
            }

            // Show the consent framework text only if IAB is enabled
            if (preferenceCenterObject.getBoolean("IsIabEnabled") &&
                    !preferenceCenterObject.getString("IabType").equals("")) {
                consentText.setVisibility(View.VISIBLE);
            } else {
                consentText.setVisibility(View.GONE);
            }

            aboutLink = preferenceCenterObject.getString("AboutLink");
            AppLog.logDebug("PreferenceCenter", "populatePCWithOTData: " + preferenceCenterObject.getJSONArray("Groups"));

        } catch (Exception e) {
            AppLog.logError("PreferenceCenter", "error while populating  PC fields" + e.getMessage());
        }
    }

    /**
     * Should be called before the fragment's onCreate; otherwise onCreate builds its own SDK
     * instance and this one is never used.
     */
    public void setSdk(OTPublishersHeadlessSDK sdk) {
        oneTrustSdk = sdk;
    }

    public void setCallback(PositionClickListener callback){
        this.callback = callback;
    }

    /**
     * Sizes the sheet container to the full screen height and opens it expanded, so the whole
     * preference center is visible at once.
     */
    public final void setupBottomSheet(BottomSheetDialog bottomSheetDialog) {
        bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        ViewGroup.LayoutParams layoutParams = bottomSheetLayout.getLayoutParams();
        int windowHeight = getScreenHeight();
        // If the container has no layout params yet, the height is left unchanged.
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheetLayout.setLayoutParams(layoutParams);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onPositionClicked(int position) {
        // Only code 1 is acted on: it dismisses this sheet and forwards 1 to the opener. Other
        // codes are ignored.
        if (position == 1) {
            dismissWithAction(position);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_choices:
                oneTrustSdk.saveConsent("Preference Center - Confirm");
                trackPreferenceSaved();
                AnalyticsEvents.logConsentMethod("confirm-choice");
                // Read back after saveConsent, so the logged functional and targeting choices are
                // the ones just stored.
                boolean functionalState = OneTrustConsentHelper.hasFunctionalConsent(context);
                boolean targetingState = OneTrustConsentHelper.hasTargetingConsent(context);
                AnalyticsEvents.logConsentChoice("functional", functionalState);
                AnalyticsEvents.logConsentChoice("targeting", targetingState);
                // Reports code 1, which makes the opening banner dismiss as well.
                dismissWithAction(1);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();
                }
                break;

            case R.id.btn_allow_all:
                oneTrustSdk.saveConsent("Preference Center - Allow All");
                // Allow-all is the only path here that sets both the consent flag and the
                // consent-provided flag to true before tracking.
                OneTrustConsentHelper.setOneTrustConsent(getActivity(), true);
                OneTrustConsentHelper.setUserConsentProvided(getActivity(), true);
                trackPreferenceSaved();
                AnalyticsEvents.acceptAllCookies();
                dismissWithAction(1);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();
                }
                break;

            case R.id.btn_reject_PC:
                oneTrustSdk.saveConsent("Preference Center - Reject All");
                trackPreferenceSaved();
                // Reject marks the consent as not provided and does not ask for the notification
                // permission.
                OneTrustConsentHelper.setUserConsentProvided(getActivity(), false);
                AnalyticsEvents.rejectAllCookies();
                dismissWithAction(1);
                break;

            case R.id.close_pc:
                // Code 2 closes without saving; the banner then replaces its preference-center
                // instance.
                dismissWithAction(2);
                break;

            case R.id.cookie_policy_link:
                // Opens a fixed cookie-policy address in a custom tab.
                OneTrustConsentHelper.openUrlInCustomTab(context, "https://www.paint-company.example/en/cookies");
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this.getContext();
        // A fresh SDK is created only when none was injected and a context exists, so an injected
        // instance is kept.
        if(context != null && oneTrustSdk == null) {
            oneTrustSdk = new OTPublishersHeadlessSDK(context);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Setup is deferred to show time, because the design_bottom_sheet container does not exist
        // before then.
        dialog.setOnShowListener(dialogInt -> onDialogShow(dialogInt));
        return dialog;
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        bottomSheetDialog = (BottomSheetDialog) dialogInterface;
        setupBottomSheet(bottomSheetDialog);
        bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout);
        // Both cancel routes are disabled, so the sheet closes only through the buttons, the back
        // key or a swipe to hidden.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        // Peeks at the height the container had already measured when the dialog was shown.
        bottomSheetBehavior.setPeekHeight(bottomSheetLayout.getMeasuredHeight());
        bottomSheetDialog.setOnKeyListener((di1, keyCode, keyEvent) -> onDialogKey(di1, keyCode, keyEvent));
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // A swipe to hidden is treated like the close button: it dismisses and reports
                    // code 2.
                    dismissWithAction(2);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private boolean onDialogKey(DialogInterface arg0, int keyCode,
                                KeyEvent event) {
        // Back dismisses and unregisters this sheet but never calls the callback, so the banner
        // stays open with the same instance. Returning false leaves the key unconsumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            DialogManager.getInstance().removeFragment(this);
        }
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.new_preference_center_fragment, container, false);

        // Views are bound before listeners are attached and before the data fills them, since both
        // dereference the bound views.
        bindViews(view);
        setClickListeners();
        populatePreferenceCenter();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Dismisses, removes this sheet from DialogManager, and only then notifies the callback; with
     * no callback set, nobody is told.
     */
    public void dismissWithAction(int clickCode) {

        dismiss();
        DialogManager.getInstance().removeFragment(this);
        if (callback != null) {

            callback.onPositionClicked(clickCode);
        }

    }

    /**
     * Assumes the fragment is attached to an Activity; there is no null check on the context here,
     * unlike the banner's version.
     */
    public final int getScreenHeight() {
        Display display;
        DisplayMetrics displayMetrics;
        displayMetrics = new DisplayMetrics();
        display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }
}
