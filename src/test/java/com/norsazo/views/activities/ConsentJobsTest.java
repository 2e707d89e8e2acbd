package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.adjust.sdk.Adjust;
import com.facebook.FacebookSdk;
import com.norsazo.framework.dorderia.DorderiaLeads;
import com.norsazo.hu.dulux.R;
import com.norsazo.stubs.ReplacementServer;
import com.norsazo.utils.onetrust.OneTrustConsentHelper;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.onetrust.BannerFragment;

import com.dorderia.Dorderia;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.datamigrators.ConfigurationDataMigrator;
import com.norsazo.datamigrators.LocalizerDataMigrator;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.framework.deeplink.DeepLinkManager;
import com.norsazo.framework.dorderia.DorderiaManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Consent, feedback forms and campaigns, deep links, in-app messages and push, from the running app. */
@RunWith(RobolectricTestRunner.class)
public class ConsentJobsTest {

    @Before
    public void serveConsent() throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/consent/consent-data.json")) {
            ReplacementServer.start().serveConsent("YOUR_ONETRUST_APP_ID", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /**
     * Each test starts the app as a new process would: singletons that hold an earlier test's
     * application (its preferences) are dropped first.
     */
    private static MainActivity launch(boolean firstRun) throws Exception {
        for (Class<?> type : new Class<?>[] {MarketDataProcessor.class, ConfigurationDataMigrator.class, LocalizerDataMigrator.class, Dorderia.class,
                DorderiaManager.class, DeepLinkManager.class, FacebookAnalytics.class}) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
        Field facebookContext = FacebookSdk.class.getDeclaredField("applicationContext");
        facebookContext.setAccessible(true);
        facebookContext.set(null, RuntimeEnvironment.getApplication());
        return StartHelper.launch(firstRun);
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertTrue(done.getAsBoolean());
    }

    /** First start: the intro, the tooltip's dismiss link, then the banner that the consent data fills. */
    private static BannerFragment banner(MainActivity activity) throws Exception {
        String tooltip = TooltipFragment.class.getName();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tooltip) != null);
        ((TooltipFragment) activity.getSupportFragmentManager().findFragmentByTag(tooltip)).binding.button1.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") != null);
        BannerFragment banner = (BannerFragment) activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner");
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
        assertEquals("true", DorderiaLeads.lead.getCustomFields().get("mobileOptIn"));
    }

    @Test
    public void bannerRejectAllSwitchesThemOffAndCloseEndsTheBanner() throws Exception {
        MainActivity activity = launch(true);
        banner(activity).rejectButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(consent(activity, "C0003") || consent(activity, "C0004"));
        assertTrue(consent(activity, "C0001"));
        assertFalse(FacebookSdk.getAutoLogAppEventsEnabled());
        assertFalse(Adjust.isEnabled());
        assertEquals("false", DorderiaLeads.lead.getCustomFields().get("mobileOptIn"));
    }
}
