/*
 * Sends an app event through the SDK singleton and checks that only the campaign whose targeting
 * rule matches the current custom variables has its form fetched and shown. A fake HTTP client
 * records each URL and answers at once with status 200. URLs ending in /campaigns get the
 * campaigns list, and all others get one fixed rating form. The test pumps the main looper until
 * the campaign fragment appears or ten seconds pass.
 */
package com.lorrovia.sdk.ubform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrovia.sdk.ubform.net.http.HttpCallback;
import com.lorrovia.sdk.ubform.net.http.HttpClient;
import com.lorrovia.sdk.ubform.net.http.HttpRequest;
import com.lorrovia.sdk.ubform.net.http.HttpResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The campaign rules (JSON rows) decide which campaign an app event shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CampaignEventTest {

    /**
     * Builds one campaign triggered by addToCart at the bottom position, with a single rule that
     * the marketCode custom variable must equal market.
     */
    private static String campaign(String id, String market) {
        return "{\"id\":\"" + id + "\",\"eventName\":\"addToCart\",\"position\":\"bottom\",\"targetingOptions\":{\"rules\":["
                + "{\"type\":\"custom_variable\",\"key\":\"marketCode\",\"value\":\"" + market + "\",\"comparison\":\"equal\"}]}}";
    }

    /** Answers like the form service: the two campaigns, and each campaign's form. */
    private static class FormService implements HttpClient {
        /**
         * A copy-on-write list lets the test thread stream the URLs while requests may still add
         * to it.
         */
        final List<String> urls = new CopyOnWriteArrayList<>();

        @Override
        public void execute(HttpRequest request, HttpCallback callback) {
            urls.add(request.getUrl());
            // Any URL not ending in /campaigns, including each campaign's form URL, gets the same
            // form body.
            String body = request.getUrl().endsWith("/campaigns")
                    ? "{\"campaigns\":[" + campaign("c-hu", "hu") + "," + campaign("c-de", "de") + "]}"
                    : "{\"formId\":\"form\",\"title\":\"Cart\",\"pages\":[{\"fields\":[{\"type\":\"rating\",\"title\":\"Rate\"}]}]}";
            // The callback runs inside execute, on whichever thread called it.
            callback.onSuccess(new HttpResponse() {
                public Integer getStatusCode() { return 200; }
                public Map<String, String> getHeaders() { return Map.of(); }
                public String getMessage() { return "OK"; }
                public String getBody() { return body; }
            });
        }
    }

    @Test
    public void eventShowsOnlyTheCampaignWhoseRuleMatches() throws Exception {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        FormService service = new FormService();
        // Initialises the singleton with the fake service as its HTTP client.
        Lorrovia.INSTANCE.initialize(activity, "app-1", service, null);
        Lorrovia.INSTANCE.updateFragmentManager(activity.getSupportFragmentManager());
        // hu matches the rule of c-hu and not that of c-de.
        Lorrovia.INSTANCE.setCustomVariables(Map.of("marketCode", "hu"));

        Lorrovia.INSTANCE.sendEvent(activity, "addToCart");
        Fragment form = null;
        // Polls every 10 ms for up to 10 seconds. Idling the main looper runs posted work, such as
        // fragment transactions, before each lookup.
        for (long end = System.currentTimeMillis() + 10000; form == null && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            // The fragment is looked up under a tag that includes the event name.
            form = activity.getSupportFragmentManager().findFragmentByTag("lorroviaCampaign:addToCart");
        }

        assertNotNull(form);
        // The requested form paths show which campaign was chosen: c-hu's form must be fetched and
        // c-de's never.
        assertTrue(service.urls.stream().anyMatch(u -> u.endsWith("/campaigns/c-hu/form")));
        assertFalse(service.urls.stream().anyMatch(u -> u.endsWith("/campaigns/c-de/form")));
    }
}
