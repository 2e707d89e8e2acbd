package com.norsazo.views.activities;

import static com.norsazo.views.activities.StartHelper.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.dorderia.Dorderia;
import com.dorderia.inapp.models.InAppMessage;
import com.facebook.FacebookSdk;
import com.google.firebase.messaging.RemoteMessage;
import com.norsazo.MainApplication;
import com.norsazo.adapters.PreferenceCenterAdapter;
import com.norsazo.framework.dorderia.DorderiaLeads;
import com.norsazo.framework.dorderia.DorderiaManager;
import com.norsazo.service.DorderiaFirebaseMessagingService;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.onetrust.BannerFragment;
import com.norsazo.views.fragments.onetrust.PreferenceCenterFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductsFragment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Consent, feedback forms and campaigns, deep links, in-app messages and push, from the running app. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobsTest {

    /**
     * Each test starts the app as a new process would: StartHelper empties the app's singletons;
     * the marketing SDK's and the analytics SDK's hold an earlier test's application.
     */
    private static MainActivity launch(boolean firstRun) throws Exception {
        // Both fields are private statics reached by reflection. A renamed field makes
        // getDeclaredField throw NoSuchFieldException.
        Field marketing = Dorderia.class.getDeclaredField("instance");
        marketing.setAccessible(true);
        marketing.set(null, null);
        // The app writes its files through the Facebook SDK's context, so that context must point
        // at this test's application.
        Field facebookContext = FacebookSdk.class.getDeclaredField("applicationContext");
        facebookContext.setAccessible(true);
        facebookContext.set(null, RuntimeEnvironment.getApplication());
        return StartHelper.launch(firstRun);
    }

    /**
     * Polls for up to 20 s of wall time. Each pass runs 200 ms of the main looper's clock, then
     * sleeps 20 ms for background work. The final assert turns a timeout into a failure.
     */
    private static void waitFor(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    /** First start: the intro, then the tooltip's dismiss link. */
    private static void dismissTooltip(MainActivity activity) throws Exception {
        String tooltip = TooltipFragment.class.getName();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tooltip) != null);
        ((TooltipFragment) activity.getSupportFragmentManager().findFragmentByTag(tooltip)).binding.button1.performClick();
    }

    /** First start: the intro, the tooltip's dismiss link, then the banner that the consent data fills. */
    private static BannerFragment banner(MainActivity activity) throws Exception {
        dismissTooltip(activity);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") != null);
        BannerFragment banner = (BannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
        // Idling once more lets the consent data fill the banner's texts before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return banner;
    }

    private static boolean consent(Context context, String group) {
        return OneTrustConsentHelper.hasConsentForGroup(context, group);
    }

    @Test
    public void bannerAllowAllSwitchesTheGatedSdksOn() throws Exception {
        MainActivity activity = launch(true);
        BannerFragment banner = banner(activity);
        assertEquals("Allow all", banner.acceptButton.getText().toString());
        assertEquals("Reject all", banner.rejectButton.getText().toString());

        banner.acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        assertTrue(consent(activity, "C0002") && consent(activity, "C0003") && consent(activity, "C0004"));
        assertTrue(FacebookSdk.getAutoLogAppEventsEnabled());
        assertTrue(Adjust.isEnabled());
        // The consent choice reaches the marketing lead as the string "true" or "false".
        assertEquals("true", DorderiaLeads.lead.getCustomFields().get("mobileOptIn"));
    }

    @Test
    public void bannerRejectAllSwitchesThemOffAndTheChoiceOutlivesARestart() throws Exception {
        MainActivity activity = launch(true);
        banner(activity).rejectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(consent(activity, "C0003") || consent(activity, "C0004"));
        assertTrue(consent(activity, "C0001"));
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
        assertFalse(Adjust.isEnabled());
        assertEquals("false", DorderiaLeads.lead.getCustomFields().get("mobileOptIn"));
        // without functional consent the feedback button offers the cookie settings, no form
        activity.binding.helpButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("lorroVia"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // nor do external links open anything
        Fragment home = top(activity);
        // The home fragment on top before the link must still be on top after a second of idling.
        activity.onNewIntent(link("akzonobelvisd://open/productdetail?productID=P1001"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(home, top(activity));

        // the next start keeps the choice and shows no banner
        MainActivity again = StartHelper.launch(false);
        // StartHelper.launch is called directly, so this class's resets of the SDK statics are
        // skipped for the second start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(again.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        assertFalse(consent(again, "C0004"));
    }

    @Test
    public void bannerCloseEndsTheBannerWithoutConsent() throws Exception {
        MainActivity activity = launch(true);
        banner(activity).closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        assertFalse(consent(activity, "C0002") || consent(activity, "C0003") || consent(activity, "C0004"));
    }

    /** Without the consent service the app still starts, with no banner and the gated SDKs off. */
    @Test
    public void consentServiceDownStartsWithoutBannerAndSdksOff() throws Exception {
        // Serving null consent data for the app id makes the consent fetch fail. The finally block
        // restores the defaults even when an assertion fails.
        ReplacementServer.start().serveConsent("YOUR_ONETRUST_APP_ID", null);
        try {
            MainActivity activity = launch(true);
            dismissTooltip(activity);
            // the failed consent fetch ends on a background thread: the SDKs are switched off then
            waitFor(() -> "false".equals(DorderiaLeads.lead.getCustomFields().get("mobileOptIn")));

            assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
            assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
            assertFalse(Adjust.isEnabled());
        } finally {
            ReplacementServer.start().serveDefaults();
        }
    }

    /** The preference centre's switches, confirmed: functional only turns the feedback form on, nothing else. */
    @Test
    public void preferenceCentreConfirmsTheSwitchedGroupsAndTheFeedbackFormShows() throws Exception {
        MainActivity activity = launch(true);
        // The banner's cookie settings button opens the preference centre.
        banner(activity).cookiesSettingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceCenterFragment centre = (PreferenceCenterFragment) activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter");
        assertEquals("Confirm my choices", centre.confirmButton.getText().toString());
        // the always-active group shows its name and the always-active text instead of a switch
        PreferenceCenterAdapter.GroupViewHolder necessary =
                (PreferenceCenterAdapter.GroupViewHolder) centre.preferencesList.findViewHolderForAdapterPosition(0);
        assertEquals("Strictly necessary", necessary.name.getText().toString());
        assertEquals("Always active", necessary.alwaysActiveText.getText().toString());
        PreferenceCenterAdapter.GroupViewHolder functional =
                (PreferenceCenterAdapter.GroupViewHolder) centre.preferencesList.findViewHolderForAdapterPosition(2);
        assertEquals("Functional", functional.name.getText().toString());
        functional.consentSwitch.setChecked(true);
        centre.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("PreferenceCenter"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        assertTrue(consent(activity, "C0003"));
        assertFalse(consent(activity, "C0002") || consent(activity, "C0004"));
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
        assertFalse(Adjust.isEnabled());
        assertEquals("false", DorderiaLeads.lead.getCustomFields().get("mobileOptIn"));

        // the feedback button loads the passive form that the bundled feedback data names for Home,
        // served by default
        activity.binding.helpButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("lorroVia") != null);
        // The form goes into lorroviaContainer, and the feedback button hides while the form
        // shows.
        assertEquals(activity.binding.lorroviaContainer.getId(), activity.getSupportFragmentManager().findFragmentByTag("lorroVia").getId());
        assertEquals(View.GONE, activity.binding.helpButton.getVisibility());

        // rated and sent: the form goes and the feedback button is back
        ViewGroup form = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("lorroVia").getView();
        ((RatingBar) form.getChildAt(2)).setRating(5);
        // Child 2, rated above, is the rating bar and child 3 is the send button. A change in the
        // form's child order breaks these lookups.
        form.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("lorroVia"));
        assertEquals(View.VISIBLE, activity.binding.helpButton.getVisibility());
    }

    /**
     * Builds a campaign for the add-to-cart event whose single rule requires marketCode to equal
     * market.
     */
    private static String campaign(String id, String market) {
        return "{\"id\":\"" + id + "\",\"eventName\":\"campaign-add-to-cart\",\"targetingOptions\":{\"rules\":["
                + "{\"type\":\"custom_variable\",\"key\":\"marketCode\",\"value\":\"" + market + "\",\"comparison\":\"equal\"}]}}";
    }

    /**
     * An add to cart left pending by the product screen fires, when the screen is left with Back,
     * the bundled campaign's event; the campaign whose rule matches the market shows its form.
     */
    @Test
    public void pendingAppEventFiresTheCampaignWhoseRuleMatches() throws Exception {
        // The form has one page with one rating field; the two %s take the form id and the title.
        String form = "{\"formId\":\"%s\",\"title\":\"%s\",\"pages\":[{\"fields\":[{\"type\":\"rating\",\"title\":\"Rate\"}]}]}";
        ReplacementServer.start().addCampaign(campaign("c-de", "Norsazo Classic Visualizer DE"), String.format(form, "c-de", "Cart DE"));
        ReplacementServer.start().addCampaign(campaign("c-hu", "Norsazo Classic Visualizer HU"), String.format(form, "c-hu", "Cart HU"));
        // campaigns start from the second launch on
        RuntimeEnvironment.getApplication().getSharedPreferences("lorroviaUtils", Context.MODE_PRIVATE).edit().putInt("feedbackFirstLaunch", 0).commit();
        // The first-launch value was committed synchronously, so this start reads it.
        MainActivity activity = launch(true);
        banner(activity).acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // cancelled twice before: no campaign
        activity.getLorrovia().setCancelCampaignCount(2);
        // With two cancellations counted, the pending campaign must not fire.
        activity.getLorrovia().setPendingCampaign("addToCart");
        activity.getLorrovia().clearCampaignsForScreens(Arrays.asList("saveProduct", "addToCart"));
        // There is nothing to wait for, so the main looper idles 50 times with 20 ms sleeps, about
        // one second, before checking that no event was sent.
        for (int i = 0; i < 50; i++, Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.getLorrovia().isCampaignEventSent());

        // a paint in a colour added to the cart from its page (as a colour's product row opens it), then Back
        activity.getLorrovia().setCancelCampaignCount(0);
        // With the count back at zero, the campaign can fire. The market data from the bundled
        // assets lets the product page load its market panel.
        ReplacementServer.start().serveMarketData(new File("src/main/assets/default"));
        Bundle args = new Bundle();
        args.putString("product_key", "P1001");
        args.putString("color_key", "1000001");
        activity.openFragment(ProductDetailsFragment.newInstance(args));
        ProductDetailsFragment product = (ProductDetailsFragment) top(activity);
        waitFor(() -> product.marketBinding != null);
        product.marketBinding.panelOne.performClick();
        // panelOne's add to cart ends on a dialog. Its negative button closes the dialog with the
        // add to cart pending, and Back fires it.
        waitFor(() -> product.errorDialog.negativeButton != null && product.errorDialog.negativeButton.isShown());
        product.errorDialog.negativeButton.performClick();
        activity.onBackPressed();
        String tag = "lorroviaCampaign:campaign-add-to-cart";
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        ViewGroup shown = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        // Both campaigns are served with the same event. Only the HU rule matches the market code,
        // so its title shows.
        assertEquals("Cart HU", ((TextView) shown.getChildAt(0)).getText().toString());

        // cancelled: counted, and the form goes
        ((Button) shown.getChildAt(shown.getChildCount() - 1)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        // Cancelling counts once, from 0 to 1.
        assertEquals(1, activity.getLorrovia().getCancelCampaignCount());
    }

    private static Intent link(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    /**
     * A plain start (the server's own consent data and forms) shows the banner; with "Allow all"
     * the two external schemes open a bundled product and a bundled colour, an internal link its
     * screen, and the feedback button the home form.
     */
    @Test
    public void aPlainStartShowsTheBannerAndAllowAllLetsExternalLinksOpenTheProductAndTheColour() throws Exception {
        MainActivity activity = launch(true);
        BannerFragment banner = banner(activity);
        assertEquals("Allow all", banner.acceptButton.getText().toString());
        banner.acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onNewIntent(link("akzonobelvisd://open/productdetail?productID=P1001"));
        waitFor(() -> top(activity) instanceof ProductDetailsFragment);
        assertEquals("P1001", top(activity).getArguments().getString("product_key"));

        activity.onNewIntent(link("akzonobelexpd://open/colours?color_uid=1000002"));
        waitFor(() -> top(activity) instanceof ColorDetailFragment);
        // its share builds the link text
        ((ColorDetailFragment) top(activity)).binding.menuImage.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share wraps its text in a chooser, read here from EXTRA_INTENT. The link ends with
        // an empty id parameter.
        assertEquals("Have a look at this colour: Chalk\nhttps://link.paint-company.example/color/1000002?id=\n", share.getStringExtra(Intent.EXTRA_TEXT));

        // a push's internal link routes by its path
        activity.onNewIntent(link("https://www.paint-company.example/productdetail?pid=P1002"));
        waitFor(() -> top(activity) instanceof ProductDetailsFragment);
        assertEquals("P1002", top(activity).getArguments().getString("product_key"));

        // a link with a host but no path names no screen: the tab goes back to its root
        activity.onNewIntent(link("akzonobelvisd://open"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.isFinishing());
        assertEquals(activity.currentFragment.homeFragment, top(activity));

        // a product that the catalogue doesn't hold: the products tab and an error
        activity.onNewIntent(link("akzonobelvisd://open/productdetail?productID=P0000"));
        waitFor(() -> top(activity) instanceof ProductsFragment);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        activity.binding.helpButton.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("lorroVia") != null);
        ViewGroup form = (ViewGroup) activity.getSupportFragmentManager().findFragmentByTag("lorroVia").getView();
        assertEquals("How do you like the app?", ((TextView) form.getChildAt(0)).getText().toString());
    }

    /** With targeting consent the marketing SDK's push is set up: a new token is kept, a marketing push is shown. */
    @Test
    public void marketingPushIsShownOnThePushChannelAndANewTokenIsKept() throws Exception {
        MainActivity activity = launch(true);
        banner(activity).acceptButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        DorderiaFirebaseMessagingService service = Robolectric.setupService(DorderiaFirebaseMessagingService.class);
        // A new token is kept by DorderiaManager, where the test reads it back.
        service.onNewToken("token-1");
        assertEquals("token-1", DorderiaManager.getInstance().getStoredToken());
        Bundle push = new Bundle();
        push.putString("title", "Spring sale");
        push.putString("message", "All paints -20%");
        // The push carries its title and message as plain data keys.
        service.onMessageReceived(new RemoteMessage(push));

        Notification shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Spring sale", shadowOf(shown).getContentTitle().toString());
        // The marketing push uses the app's own notification channel.
        assertEquals(MainApplication.getNotificationChannelId(), shown.getChannelId());
    }

    /** A stored in-app campaign whose trigger is an action the app reports shows its texts and buttons over the app. */
    @Test
    public void inAppCampaignShowsWhenTheAppReportsItsTrigger() throws Exception {
        String text = "{\"text\":\"%s\",\"text_size\":18,\"text_color\":\"#222222\",\"alignment\":\"center\","
                + "\"bold\":true,\"italic\":false,\"underline\":false}";
        String button = "{\"style\":\"style2\",\"color\":\"#0055AA\",\"gradient\":true,\"border\":false,\"text\":\"%s\",\"text_size\":16,"
                + "\"text_color\":\"#FFFFFF\",\"bold\":false,\"italic\":false,\"underline\":true,\"action\":{\"android\":\"app://shop\"}}";
        // The campaign is saved to the SDK's store before the first launch. Its trigger "Project
        // Started" must match what the app reports.
        new InAppMessage(new JSONObject("{\"cid\":\"42\",\"status\":\"active\",\"version\":1,"
                + "\"display_trigger\":\"Project Started\",\"display_frequency\":\"everytime\","
                + "\"start_time\":\"2026-01-01T00:00:00Z\",\"end_time\":\"2036-01-01T00:00:00Z\",\"layout\":{\"type\":\"layout3\","
                + "\"background\":{\"color\":\"#FFFFFF\",\"radius\":8,\"border_color\":\"#000000\",\"border_width\":1},"
                + "\"close_button\":{\"style\":\"style5\",\"color\":\"#000000\",\"layout_alignment\":\"end\"},"
                + "\"primary_text\":" + String.format(text, "New project?") + ",\"secondary_text\":" + String.format(text, "Pick a room") + ","
                + "\"primary_button\":" + String.format(button, "Start") + ",\"secondary_button\":" + String.format(button, "Later") + "}}"),
                RuntimeEnvironment.getApplication()).saveToDatabase();
        // The first start gives consent; the second start is the session in which the campaign
        // shows.
        MainActivity first = launch(true);
        banner(first).acceptButton.performClick();
        // a later session, with the marketing consent given
        MainActivity activity = StartHelper.launch(false);

        // The floating button's click reports the action named by display_trigger.
        activity.binding.floatingButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertEquals("New project?", ((TextView) shown.findViewById(com.dorderia.R.id.layout_primary_text)).getText().toString());
        assertEquals("Later", ((Button) shown.findViewById(com.dorderia.R.id.layout_secondary_button)).getText().toString());
        shown.findViewById(com.dorderia.R.id.layout_primary_button).performClick();
        // The primary button's click closes the message.
        assertFalse(shown.isShowing());
    }
}
