/*
 * Checks that the test run uses MainApplication and that start-up stores the application in the
 * static appContext. It also checks that a notification channel with the app's channel ID exists
 * afterwards. A second test expects the root detector to report a normal build as unrooted and a
 * build tagged "test-keys" as rooted.
 */
package com.norsazo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.norsazo.utils.RootDetector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The application's start-up and the root check that the splash applies. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startUpKeepsTheContextAndCreatesThePushChannel() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(RuntimeEnvironment.getApplication(), MainApplication.appContext);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        assertNotNull(manager.getNotificationChannel(MainApplication.getNotificationChannelId()));
    }

    @Test
    public void testKeysBuildCountsAsRooted() {
        assertFalse(RootDetector.isRooted());
        // Changes Build.TAGS through the shadow; Robolectric resets shadow state between tests.
        ShadowBuild.setTags("test-keys");
        assertTrue(RootDetector.isRooted());
    }
}
