/*
 * Drives the navigation drawer's links and menu entries. setupNavigation finds each item in the
 * NavigationView and hides those whose configured URL, e-mail or feature flag is missing. It also
 * registers this object as every item's click listener and writes the version line. onClick
 * switches on the tapped view's id to open a URL, show a consent or newsletter dialog, or open a
 * fragment in MainActivity, then closes the drawer. setupNavigation must run before any click,
 * since onClick reads the preferences it creates.
 */
package com.norsazo.views;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.CookieSettingsMessageDialog;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.AppConfig;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.DialogManager;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.navigation.NavigationView;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

/**
 * Handles clicks on the items of the navigation drawer.
 */
public class NavigationMenuHandler implements View.OnClickListener {

	public final String httpScheme = "http://";
	public final String httpsScheme = "https://";
	public MainActivity activity;
	public NavigationView navigationView;
	public FeatureFlags featureFlags;
	public AppConfig appConfig;
	public DrawerLayout drawerLayout;
	public OTPublishersHeadlessSDK oneTrustSdk;
	public SharedPreferenceManager preferences;

	/**
	 * Instantiates a new Navigation menu handler.
	 */
	public NavigationMenuHandler(NavigationView navigationView, MainActivity activity) {
		this.activity = activity;
		this.navigationView = navigationView;
		// The NavigationView must be a direct child of a DrawerLayout, or this cast throws
		// ClassCastException.
		this.drawerLayout = (DrawerLayout) navigationView.getParent();
		featureFlags = new FeatureFlags(this.activity);
		appConfig = new AppConfig(this.activity);
		oneTrustSdk = new OTPublishersHeadlessSDK(activity);
	}

	public final void closeDrawer() {
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		}
	}

	/**
	 * Opens the feedback form if functional cookies are allowed, otherwise shows a dialog pointing to the cookie settings.
	 */
	public final void showCookieDialog() {
		// With the OneTrust or feedback flag off, or with no activity, nothing happens. With
		// functional consent the feedback form opens for the "Menu" screen; otherwise a message
		// dialog points to the cookie settings.
		if (featureFlags.isOneTrustEnabled() && featureFlags.isFeedbackEnabled()) {
			if(activity != null){
				if (OneTrustConsentHelper.hasFunctionalConsent(activity)) {
					activity.getLorrovia().showFeedbackForScreen("Menu");
				} else {
					CookieSettingsMessageDialog dialog = new CookieSettingsMessageDialog();
					dialog.showMessage(activity, Localizer.getLocalizedString(activity, "functional_cookies_Title"), Localizer.getLocalizedString(activity, "functional_cookies_Description"));
					// The localized label is wrapped in u tags and parsed by Html.fromHtml, so the
					// button text appears underlined.
					dialog.cookiesSettingButton.setText(Html.fromHtml("<u>" + Localizer.getLocalizedString(activity, "mainmenu_CookiesSettings") + "</u>"));
					// The settings link closes the message dialog before the preference center
					// opens; the close area only closes the dialog.
					dialog.cookiesSettingButton.setOnClickListener(view -> dismissDialogAndShowPreferences(dialog, view));
					dialog.closeLayout.setOnClickListener(view -> dismissDialog(dialog, view));
				}
			}
		}
	}

	/**
	 * Dismisses the functional cookie dialog and opens the preference center.
	 */
	private void dismissDialogAndShowPreferences(CookieSettingsMessageDialog dialog, View view) {
		dialog.dismissDialog();
		showPreferenceCenter();
	}

	public static void dismissDialog(CookieSettingsMessageDialog dialog, View view) {
		dialog.dismissDialog();
	}

	/**
	 * Sets up navigation.
	 */
	public void setupNavigation(String privacyProtectionMsg) {
		// Every one of these ids must exist in the NavigationView's layout, since the code below
		// calls methods on each view without null checks.
		ImageView nav_facebook = navigationView.findViewById(R.id.nav_facebook);
		ImageView nav_instagram = navigationView.findViewById(R.id.nav_instagram);
		ImageView nav_twitter = navigationView.findViewById(R.id.nav_twitter);
		ImageView nav_youtube = navigationView.findViewById(R.id.nav_youtube);
		ImageView nav_pinterest = navigationView.findViewById(R.id.nav_pinterest);
		ImageView nav_line = navigationView.findViewById(R.id.nav_line);
		ImageView nav_wechat = navigationView.findViewById(R.id.nav_wechat);
		ImageView nav_weibo = navigationView.findViewById(R.id.nav_weibo);
		ImageView nav_mail = navigationView.findViewById(R.id.nav_mail);
		SimpleTextView navigation_item_sitelink = navigationView.findViewById(R.id.navigation_item_sitelink);
		SimpleTextView navigation_item_buy_now = navigationView.findViewById(R.id.navigation_item_buy_now);
		SimpleTextView navigation_item_find_painter = navigationView.findViewById(R.id.navigation_item_find_painter);
		SimpleTextView navigation_item_survey = navigationView.findViewById(R.id.tv_survey);
		SimpleTextView navigation_item_policy = navigationView.findViewById(R.id.navigation_item_policy);
		SimpleTextView navigation_item_CookieSetting = navigationView.findViewById(R.id.navigation_cookie_setting);
		SimpleTextView navigation_item_accuracy = navigationView.findViewById(R.id.navigation_item_accuracy);
		SimpleTextView navigation_item_about = navigationView.findViewById(R.id.tv_about);
		SimpleTextView navigation_item_newsletter = navigationView.findViewById(R.id.join_our_newsLetter);
		// The preferences are created here, not in the constructor, so the cookie-settings branch
		// of onClick depends on this method having run.
		preferences = new SharedPreferenceManager(activity, "norsazo_preferences", Context.MODE_PRIVATE);

		//Images
		if (appConfig.getFacebookUrl() == null || appConfig.getFacebookUrl().isEmpty()) {
			nav_facebook.setVisibility(View.GONE);
		}
		if (appConfig.getInstagramUrl() == null || appConfig.getInstagramUrl().isEmpty()) {
			nav_instagram.setVisibility(View.GONE);
		}
		if (appConfig.getTwitterId() == null || appConfig.getTwitterId().isEmpty()) {
			nav_twitter.setVisibility(View.GONE);
		}
		if (appConfig.getYoutubeUrl() == null || appConfig.getYoutubeUrl().isEmpty()) {
			nav_youtube.setVisibility(View.GONE);
		}
		if (appConfig.getPinterestUrl() == null || appConfig.getPinterestUrl().isEmpty()) {
			nav_pinterest.setVisibility(View.GONE);
		}
		if (appConfig.getLineUrl() == null || appConfig.getLineUrl().isEmpty()) {
			nav_line.setVisibility(View.GONE);
		}
		if (appConfig.getWeChatUrl() == null || appConfig.getWeChatUrl().isEmpty()) {
			nav_wechat.setVisibility(View.GONE);
		}
		if (appConfig.getWeiboUrl() == null || appConfig.getWeiboUrl().isEmpty()) {
			nav_weibo.setVisibility(View.GONE);
		}


		//text options
		if (new AppConfig(activity).getBrandWebsite() == null || new AppConfig(activity).getBrandWebsite().trim().isEmpty()) {
			navigation_item_sitelink.setVisibility(View.GONE);
		} else {
			String labelText = Localizer.getLocalizedString(activity, "mainmenu_connectWithUs") + " " + new AppConfig(activity).getBrandWebsite();
			SpannableString spanString = new SpannableString(labelText);
			String sss = Localizer.getLocalizedString(activity, "mainmenu_connectWithUs") + " ";
			// The underline starts after the localized prefix and its space, so only the website
			// part is underlined. For example, a 15-character prefix puts the span start at index
			// 16, and the span runs to the end of the text.
			spanString.setSpan(new UnderlineSpan(), sss.length(), spanString.length(), 0);
			navigation_item_sitelink.setText(spanString);
		}

		String labelText = appConfig.getBuyNowUrl();
		String buyNowLabelStr = Localizer.getLocalizedString(activity, "buy_now");
		// Buy now is made visible only when both the URL and the localized label are non-blank.
		// Otherwise its visibility stays as the layout sets it, because this branch never hides
		// it.
		if (labelText != null && !labelText.trim().isEmpty() && buyNowLabelStr != null && !buyNowLabelStr.trim().isEmpty()) {
			navigation_item_buy_now.setText(buyNowLabelStr.trim());
			// The underline flag is OR-ed into the current paint flags, so flags already set on
			// the view are kept.
			navigation_item_buy_now.setPaintFlags(navigation_item_buy_now.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			navigation_item_buy_now.setVisibility(View.VISIBLE);
		}

		// labelText is reused to hold the find-a-painter URL, under the same rule that both the
		// URL and the label must be non-blank.
		labelText = appConfig.getFindPainterUrl();
		String findPainterStr = Localizer.getLocalizedString(activity, "find_painter");
		if (labelText != null && !labelText.trim().isEmpty() && findPainterStr != null && !findPainterStr.trim().isEmpty()) {
			navigation_item_find_painter.setText(findPainterStr.trim());
			navigation_item_find_painter.setPaintFlags(navigation_item_find_painter.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
			navigation_item_find_painter.setVisibility(View.VISIBLE);
		}

		// The survey entry needs the feedback flag, the OneTrust flag and the stored flag saying
		// the OneTrust SDK has initialized; if any one fails, the entry is hidden.
		if (!featureFlags.isFeedbackEnabled() || !featureFlags.isOneTrustEnabled() || !preferences.getBoolean("onetrustSDKInitialized", false)) {
			navigation_item_survey.setVisibility(View.GONE);
		}
		// The cookie-settings entry needs the OneTrust flag and the same initialized flag, and
		// onClick reads that flag again at click time.
		if (!new FeatureFlags(activity).isOneTrustEnabled() || !preferences.getBoolean("onetrustSDKInitialized", false)) {
			navigation_item_CookieSetting.setVisibility(View.GONE);
		}
		if (appConfig.getPrivacyPolicyUrl() == null || appConfig.getPrivacyPolicyUrl().isEmpty()) {
			navigation_item_policy.setVisibility(View.GONE);
		}
		if (appConfig.getBrandEmail() == null || appConfig.getBrandEmail().isEmpty()) {
			nav_mail.setVisibility(View.GONE);
		}
		if(!featureFlags.isOneTrustAndNewsletterEnabled())
		{
			navigation_item_newsletter.setVisibility(View.GONE);
		}

		// Every item gets this handler, including those hidden above; a view set to GONE cannot be
		// tapped, so its case in onClick is not reached by touch.
		nav_facebook.setOnClickListener(this);
		nav_instagram.setOnClickListener(this);
		nav_twitter.setOnClickListener(this);
		nav_youtube.setOnClickListener(this);
		nav_pinterest.setOnClickListener(this);
		nav_line.setOnClickListener(this);
		nav_wechat.setOnClickListener(this);
		nav_weibo.setOnClickListener(this);
		nav_mail.setOnClickListener(this);
		navigation_item_sitelink.setOnClickListener(this);
		navigation_item_buy_now.setOnClickListener(this);
		navigation_item_find_painter.setOnClickListener(this);
		navigation_item_survey.setOnClickListener(this);
		navigation_item_policy.setOnClickListener(this);
		navigation_item_CookieSetting.setOnClickListener(this);
		navigation_item_accuracy.setOnClickListener(this);
		navigation_item_about.setOnClickListener(this);
		navigation_item_newsletter.setOnClickListener(this);

		// The privacy-protection message passed in becomes the first part of the version line.
		showAppVersion(privacyProtectionMsg);
	}

	/**
	 * Opens the given URL.
	 */
	public final void openUrl(String url) {
		CommonUtils.openUrl(activity, url);
	}

	/**
	 * Show preference center
	 */
	public final void showPreferenceCenter() {
		// An existing fragment tagged "PreferenceCenter" is reused, and a new one is created only
		// when none is found. Either way it is shown under that tag and registered with
		// DialogManager.
		PreferenceCenterFragment pcFragment = (PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
		if (pcFragment == null) {
			pcFragment = PreferenceCenterFragment.newInstance();
		}
		pcFragment.show(activity.getSupportFragmentManager(), "PreferenceCenter");
		DialogManager.getInstance().addFragment(pcFragment);
	}

	/**
	 * Shows version and etc.
	 *
	 */
	public final void showAppVersion(String hashCode) {
		SimpleTextView navigation_item_about = navigationView.findViewById(R.id.tv_appversion);
		String label = "";
		String appVersion = "";
		try {
			// Both lookups share one try block. If the first throws, label and appVersion stay
			// empty; if only the second throws, the label is kept and the version stays empty.
			ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
			label = activityInfo.loadLabel(activity.getPackageManager()).toString();
			PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
			appVersion = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The line is the message, the activity label, "HU", the version name up to its first
		// hyphen and a fixed suffix, joined by spaces. For example, a version name of 4.2.0-beta
		// gives 4.2.0, and an empty version stays empty after the split.
		navigation_item_about.setText(hashCode + " " + label + " " + "hu".toUpperCase() + " " + appVersion.split("-")[0] + " (r-507c9d5e)");
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		BaseFragment fragment = null;

		switch (v.getId()) {
			case R.id.nav_facebook:
				openUrl(appConfig.getFacebookUrl());
				break;
			case R.id.nav_instagram:
				openUrl(appConfig.getInstagramUrl());
				break;
			case R.id.nav_twitter:
				openUrl(appConfig.getTwitterId());
				break;
			case R.id.nav_youtube:
				openUrl(appConfig.getYoutubeUrl());
				break;
			case R.id.nav_pinterest:
				openUrl(appConfig.getPinterestUrl());
				break;
			case R.id.nav_line:
				openUrl(appConfig.getLineUrl());
				break;
			case R.id.nav_wechat:
				openUrl(appConfig.getWeChatUrl());
				break;
			case R.id.nav_weibo:
				openUrl(appConfig.getWeiboUrl());
				break;
			case R.id.nav_mail:
				this.activity.sendFeedbackEmail();
				break;
			case R.id.navigation_item_sitelink:
				String brandWebsite = new AppConfig(activity).getBrandWebsite();
				String url = null;
				if (brandWebsite.startsWith(httpScheme) || brandWebsite.startsWith(httpsScheme)) {
					url = brandWebsite;
				} else {
					String scheme = httpScheme;
					url = scheme + brandWebsite;
				}
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				activity.startActivity(intent);
				break;
			case R.id.navigation_item_buy_now:
				// The URL is trimmed before it is opened; setup shows this item only when the URL
				// is non-blank.
				openUrl(appConfig.getBuyNowUrl().trim());
				break;
			case R.id.navigation_item_find_painter:
				openUrl(appConfig.getFindPainterUrl().trim());
				break;
			case R.id.tv_survey:
				AnalyticsEvents.logNavigation("HamMenuFeedback", "Hamburger|Feedback");
				showCookieDialog();
				break;
			case R.id.navigation_item_policy:
				AnalyticsEvents.logNavigation("HamMenuPrivacyPolicy", "Hamburger|Privacy Policy");
				openUrl(appConfig.getPrivacyPolicyUrl());
				break;
			case R.id.navigation_cookie_setting:
				AnalyticsEvents.logNavigation("HamMenuCookiesSettings", "Hamburger|Cookies Settings");
				// Besides the navigation event, one revisit of the consent categories is logged.
				// The initialized flag then decides between the preference center and a generic
				// error alert.
				AnalyticsEvents.logRevisitCategories(1);
				if(preferences.getBoolean("onetrustSDKInitialized",false)){
					showPreferenceCenter();
				}
				else{
					new OneTrustConsentHelper().showCustomAlertDialog(activity, "Something went wrong, please try again later.");
				}
				break;
			case R.id.navigation_item_accuracy:
				AnalyticsEvents.logNavigation("HamMenuColourAccuracy", "Hamburger|Colour Accuracy");
				fragment = new ColourAccuracyFragment();
				activity.openFragment(fragment);
				break;
			case R.id.tv_about:
				AnalyticsEvents.logNavigation("HamMenuAbout", "Hamburger|About");
				fragment = ThirdPartyListFragment.newInstance();
				activity.openFragment(fragment);
				break;
			case R.id.join_our_newsLetter:
				// With no network, the newsletter error message appears. With a network but
				// without all consents, an info dialog explains that consent is needed. Only when
				// both hold does the newsletter sheet open.
				if (DialogUtils.isNetworkConnected(v.getContext())) {
					if (OneTrustConsentHelper.hasAllConsents(v.getContext())) {
						NewsLetterBottomSheetFragment newsLetterBottomSheetFragment = new NewsLetterBottomSheetFragment();
						Bundle bundle = new Bundle();
						// The argument marks the hamburger menu as the place the sheet was opened
						// from.
						bundle.putString("newsletter_from", "HamburgerMenu");
						newsLetterBottomSheetFragment.setArguments(bundle);
						newsLetterBottomSheetFragment.setStyle(BottomSheetDialogFragment.STYLE_NORMAL,R.style.BottomSheetDialogStyle);
						newsLetterBottomSheetFragment.show(activity.getSupportFragmentManager(),"");
					} else {
						String message = Localizer.getLocalizedString(v.getContext(), "newsletter_subscribe_info");
						OneTrustConsentHelper.showErrorDialog(v.getContext(), message);
					}
				} else {
					String message = Localizer.getLocalizedString(v.getContext(), "newsletter_error_msg");
					DialogUtils.showMessageDialog(v.getContext(), message, null);
				}
				break;
			default:
				break;
		}

		// Runs after every case, including ids with no match, so each tap this listener handles
		// also closes the drawer.
		closeDrawer();
	}
}
