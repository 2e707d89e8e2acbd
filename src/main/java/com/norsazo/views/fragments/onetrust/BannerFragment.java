/*
 * Shows the cookie-consent banner as a bottom sheet, fills its texts and button visibility from
 * the consent SDK's banner and common JSON data, and saves the user's choice through that SDK. The
 * SDK instance made in onCreate is shared with a PreferenceCenterFragment, which the settings link
 * opens on top of the banner. That fragment reports back through onPositionClicked: code 1 closes
 * the banner as well, and code 2 swaps in a fresh preference center. Accept and reject also
 * refresh the analytics and push state after saving, while the close icon only saves.
 */
package com.norsazo.views.fragments.onetrust;

import android.annotation.SuppressLint;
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

import com.norsazo.adapters.PositionClickListener;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ontrust.ResponseModel;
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

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerFragment extends BottomSheetDialogFragment implements
        View.OnClickListener, PositionClickListener {


    /**
     * Created in onCreate and handed to the preference center, so both fragments read and save
     * consent through the same object.
     */
    public OTPublishersHeadlessSDK oneTrustSdk;
    public TextView bannerCookiesSetting,alertNoticeText,cookiesSettingButton;
    public FrameLayout bottomSheetLayout;
    public BottomSheetDialog bottomSheetDialog;
    public ResponseModel responseModel;
    public Button acceptButton,rejectButton;
    public ImageView bannerLogo,closeButton;
    /**
     * Assigned only inside the dialog's show listener, so it stays null until the sheet has been
     * shown; the settings click relies on it.
     */
    public BottomSheetBehavior behavior;
    /**
     * Created in onCreate and replaced by a fresh instance whenever the preference center reports
     * code 2; each settings tap shows whichever instance this field holds at that moment.
     */
    public PreferenceCenterFragment preferenceCenter;
    public RelativeLayout bannerLayout;
    public String aboutLink;
    public Context context;

    public BannerFragment() {
        // Required empty public constructor
    }

    public static BannerFragment newInstance() {
        return new BannerFragment();
    }

    /**
     * Must run after bindViews, because it dereferences the bound buttons; every click lands in
     * onClick below.
     */
    public final void setClickListeners() {
        responseModel = new ResponseModel();
        acceptButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        rejectButton.setOnClickListener(this);
        cookiesSettingButton.setOnClickListener(this);
    }

    public final void bindViews(View view) {
        acceptButton = view.findViewById(R.id.btn_accept_cookies);
        bannerCookiesSetting = view.findViewById(R.id.cookies_setting);
        alertNoticeText = view.findViewById(R.id.alert_notice_text);
        bannerLayout = view.findViewById(R.id.banner_layout);
        closeButton = view.findViewById(R.id.close_banner);
        rejectButton = view.findViewById(R.id.btn_reject_cookies);
        bannerLogo = view.findViewById(R.id.banner_logo);
        cookiesSettingButton = view.findViewById(R.id.cookies_setting_button);

    }

    /**
     * Runs from onCreateView, so oneTrustSdk must already exist from onCreate; texts come from the
     * domain-group data and two of the three visibility flags come from the common data.
     */
    public final void populateBanner() {
        JSONObject commonData = oneTrustSdk.getCommonData();
        JSONObject bannerData = oneTrustSdk.getDomainGroupData();
        String alertNoticeTextStr, acceptText, rejectText, cookieUrl;

        try {
            aboutLink = bannerData.getString("AboutLink");
            cookiesSettingButton.setVisibility(View.VISIBLE);
            cookieUrl = bannerData.getString("CookieSettingButtonText");
            cookiesSettingButton.setText(Html.fromHtml("<u>" + cookieUrl + "</u>"));

            acceptText = bannerData.getString("AlertAllowCookiesText");
            acceptButton.setText(acceptText);

            rejectText = bannerData.getString("PCenterRejectAllButtonText");
            rejectButton.setText(rejectText);

            String bannerDpTokens = bannerData.getString("BannerDPDDescription");
            // Strips brackets and double quotes, so a value such as ["a","b"] becomes a,b.
            bannerDpTokens = bannerDpTokens.replace("[", "").replace("]", "").replace("\"", "");

            if (commonData.getBoolean("ShowBannerAcceptButton")) {
                acceptButton.setVisibility(View.VISIBLE);
            } else {
                acceptButton.setVisibility(View.GONE);
            }

            if (bannerData.getBoolean("BannerShowRejectAllButton")) {
                rejectButton.setVisibility(View.VISIBLE);
            } else {
                rejectButton.setVisibility(View.GONE);
            }

            // This overrides the VISIBLE set at the top of the try block, so the common-data flag
            // decides the link's final state.
            if (commonData.getBoolean("ShowBannerCookieSettings")) {
                cookiesSettingButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the link's space in the layout, so the rows
                // around it do not shift.
                cookiesSettingButton.setVisibility(View.INVISIBLE);
            }

            // Remove anchor link from banner alert notice text
            alertNoticeTextStr = bannerData.getString("AlertNoticeText");
            // DOTALL lets an anchor span several lines, and the reluctant group stops at the first
            // closing tag. For "Read <a href='x'>more</a> now" the match is the whole anchor,
            // leaving "Read  now".
            Pattern p = Pattern.compile("<a[^>]*>(.*?)</a>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
            Matcher match = p.matcher(alertNoticeTextStr);
            if (match.find() == true) {
                // Only the first anchor found is matched, but replace removes every identical copy
                // of that exact text; other, different anchors stay in the string.
                alertNoticeTextStr = alertNoticeTextStr.replace(match.group(), "");
            }
            alertNoticeText.setText(Html.fromHtml(alertNoticeTextStr, Html.FROM_HTML_MODE_COMPACT));


        } catch (JSONException ex) {
            AppLog.logInfo("OTSDKBanner", "error while rendering banner");
        }
    }

    @Override
    public void onPositionClicked(int position) {
        // Code 1 arrives after the preference center has saved and dismissed itself, so the banner
        // closes too, and the preference center is removed from DialogManager a second time.
        if (position == 1) {
            dismiss();
            DialogManager.getInstance().removeFragment(preferenceCenter);
        }

        // Code 2 means the preference center was closed without saving; a new instance sharing the
        // same SDK replaces it for the next settings tap.
        if (position == 2) {
            preferenceCenter = PreferenceCenterFragment.newInstance();
            preferenceCenter.setSdk(oneTrustSdk);
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_accept_cookies:
                oneTrustSdk.saveConsent("Banner - Allow All");
                // Runs only after saveConsent, so the managers it refreshes are updated after the
                // new choice is stored.
                trackConsentEvents();
                OneTrustConsentHelper.setOneTrustConsent(getActivity(), true);
                AnalyticsEvents.acceptAllCookies();
                dismiss();
                DialogManager.getInstance().removeFragment(preferenceCenter);
                // Casting null yields null, so this effectively checks that the fragment is still
                // attached before the activity calls below.
                if (((MainActivity) getActivity()) != null) {
                    ((MainActivity) getActivity()).requestNotificationPermission();
                    OneTrustConsentHelper.setUserConsentProvided(getActivity(), true);

                    // A pending external deep link is replayed only on this accept path; reject
                    // and close never trigger it.
                    if (MainActivity.deepLinkTriggered && (new ConfigurationPreferences(getContext()).isDeepLinkEnabled())) {
                        ((MainActivity) getActivity()).triggerExternalDeepLink();
                    }
                }
                break;

            case R.id.btn_reject_cookies:
                // Unlike accept, reject neither sets the consent flags through
                // OneTrustConsentHelper nor asks for the notification permission.
                oneTrustSdk.saveConsent("Banner - Reject All");
                trackConsentEvents();
                AnalyticsEvents.rejectAllCookies();
                dismiss();
                DialogManager.getInstance().removeFragment(preferenceCenter);
                break;

            case R.id.close_banner:
                // Close saves with its own label but skips trackConsentEvents and the analytics
                // event.
                oneTrustSdk.saveConsent("Banner - Close");
                dismiss();
                DialogManager.getInstance().removeFragment(preferenceCenter);
                break;

            case R.id.cookies_setting_button:
                // The callback is set on every tap because the instance may have been replaced in
                // onPositionClicked. behavior is null until the sheet has been shown, so this case
                // needs the dialog to be on screen.
                preferenceCenter.setCallback(this);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                preferenceCenter.show(getActivity().getSupportFragmentManager(), "PreferenceCenter");
                DialogManager.getInstance().addFragment(preferenceCenter);
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        // Runs before onCreateView, which is what gives populateBanner a non-null SDK.
        oneTrustSdk = new OTPublishersHeadlessSDK(context);
        preferenceCenter = PreferenceCenterFragment.newInstance();
        preferenceCenter.setSdk(oneTrustSdk);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The design_bottom_sheet container exists only once the dialog is shown, so the behavior
        // and peek height are set up here rather than in onCreateDialog.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                bottomSheetDialog = (BottomSheetDialog) dialog;
                bottomSheetLayout = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // Non-cancelable, so back and outside taps do not cancel the dialog; the key
                // listener below still receives the back key.
                bottomSheetDialog.setCancelable(false);
                behavior = BottomSheetBehavior.from(bottomSheetLayout);
                // Peeks at 40% of the screen height: on a 2000 px tall screen the peek height is
                // 800 px. It is 0 when getScreenHeight finds no context.
                behavior.setPeekHeight((int) (getScreenHeight() * 0.4));

                bottomSheetDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface arg0, int keyCode,
                                         KeyEvent event) {
                        // Back finishes the whole host activity rather than only the banner.
                        // Returning false leaves the event unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            getActivity().finish();
                        }
                        return false;
                    }
                });

                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        // If the sheet is swiped fully away, the dialog is dismissed without
                        // saving any consent.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet,float slideOffset) {

                    }
                });
            }

        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_banner, container, false);
        // Order matters: views are bound before listeners are attached and before the banner texts
        // are filled.
        bindViews(view);
        setClickListeners();
        populateBanner();
        return view;
    }

    /**
     * Returns 0 when the fragment has no context. Otherwise it casts the context to Activity and
     * reads the default display's height in pixels.
     */
    public final int getScreenHeight() {
        Display display;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getContext() != null) {
            display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }else {
            return 0;
        }
        return displayMetrics.heightPixels;
    }

    public final void trackConsentEvents() {
        // Runs the same refresh after both accept and reject, after saveConsent has stored the
        // choice.
        initAnalytics();
        DorderiaManager.getInstance().updatePushState();
        DeepLinkManager.getInstance().updateAdjustState();
        FirebaseTracker.setPersonalizedAdsConsent(getContext());
    }

    public final void initAnalytics() {
        // Uses the context field captured in onCreate rather than calling getContext again.
        FacebookAnalytics facebookAnalytics = FacebookAnalytics.getInstance(context);
        facebookAnalytics.configureAutoLogging(context);
        facebookAnalytics.logConsentStatus(context);
    }
}
