// Stand-in for the consent SDK (headless consent management). startSDK fetches the banner and
// preference-centre data for the app id and language from the consent server (https://<domain>,
// or the server that the app's setting "norsazo.server" names, as ApiClient does) and keeps it;
// the consent per group is kept on the device. Group status: 1 given, 0 refused, -1 unknown group
// or nothing loaded.
package com.lansano.otpublishers.headless.Public;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OTPublishersHeadlessSDK {

    private static final String PREFS = "ot_headless_sdk";
    private static final String KEY_DATA = "data";
    private static final String KEY_SAVED = "consent_saved";
    private static final String SAVED_PREFIX = "saved:";
    private static final String LOCAL_PREFIX = "local:";

    private final Context context;
    private final SharedPreferences prefs;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Fetches and keeps the consent data; the callback runs on the main thread. */
    public void startSDK(String domain, String appId, String language, OTSdkParams params, OTCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            OTResponse response;
            boolean ok = false;
            try {
                String server = System.getProperty("norsazo.server");
                String base = server == null || server.isEmpty() ? "https://" + domain : server.replaceAll("/+$", "");
                String url = base + "/consent/" + URLEncoder.encode(appId, "UTF-8") + "/" + URLEncoder.encode(language, "UTF-8") + ".json"
                        + "?apiVersion=" + URLEncoder.encode(String.valueOf(params.getAPIVersion()), "UTF-8")
                        + "&country=" + URLEncoder.encode(String.valueOf(params.getOTCountryCode()), "UTF-8");
                JSONObject data = new JSONObject(get(url));
                prefs.edit().putString(KEY_DATA, data.toString()).apply();
                response = new OTResponse("OneTrust", 200, "data loaded");
                ok = true;
            } catch (Exception e) {
                response = new OTResponse("OneTrust", 400, String.valueOf(e.getMessage()));
            }
            final OTResponse result = response;
            final boolean success = ok;
            main.post(() -> {
                if (success) callback.onSuccess(result);
                else callback.onFailure(result);
            });
        }).start();
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    private JSONObject part(String name) {
        try {
            JSONObject data = new JSONObject(prefs.getString(KEY_DATA, "{}"));
            return data.optJSONObject(name);
        } catch (JSONException e) {
            return null;
        }
    }

    public JSONObject getCommonData() {
        return part("commonData");
    }

    public JSONObject getDomainGroupData() {
        return part("domainGroupData");
    }

    public JSONObject getPreferenceCenterData() {
        return part("preferenceCenterData");
    }

    /** True while data is loaded and no consent has been saved since. */
    public boolean shouldShowBanner() {
        return prefs.contains(KEY_DATA) && !prefs.getBoolean(KEY_SAVED, false);
    }

    public void clearOTSDKData() {
        prefs.edit().clear().apply();
    }

    private JSONArray groups() {
        JSONObject pc = getPreferenceCenterData();
        return pc == null ? new JSONArray() : pc.optJSONArray("Groups") == null ? new JSONArray() : pc.optJSONArray("Groups");
    }

    private JSONObject group(String groupId) {
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject g = groups.optJSONObject(i);
            if (g != null && groupId.equals(g.optString("CustomGroupId"))) return g;
        }
        return null;
    }

    private static boolean alwaysActive(JSONObject group) {
        return group.optString("Status").contains("always");
    }

    /** Saved consent of a group: 1 given, 0 refused, -1 unknown group. */
    public int getConsentStatusForGroupId(String groupId) {
        JSONObject g = group(groupId);
        if (g == null) return -1;
        if (alwaysActive(g)) return 1;
        return prefs.getInt(SAVED_PREFIX + groupId, defaultStatus(g));
    }

    private static int defaultStatus(JSONObject group) {
        return group.optString("Status").equalsIgnoreCase("active") ? 1 : 0;
    }

    /** The preference centre's value of a group, not yet saved. */
    public int getPurposeConsentLocal(String groupId) {
        if (prefs.contains(LOCAL_PREFIX + groupId)) return prefs.getInt(LOCAL_PREFIX + groupId, 0);
        return getConsentStatusForGroupId(groupId);
    }

    public void updatePurposeConsent(String groupId, boolean consent) {
        prefs.edit().putInt(LOCAL_PREFIX + groupId, consent ? 1 : 0).apply();
    }

    /**
     * Saves the consent of an interaction: "... Allow All" gives every group, "... Reject All"
     * refuses every group that is not always active, "Preference Center - Confirm" saves the
     * preference centre's values; a close keeps the saved values. Any of them ends the banner.
     */
    public void saveConsent(String interactionType) {
        SharedPreferences.Editor editor = prefs.edit();
        JSONArray groups = groups();
        for (int i = 0; i < groups.length(); i++) {
            JSONObject g = groups.optJSONObject(i);
            if (g == null) continue;
            String id = g.optString("CustomGroupId");
            int status;
            if (interactionType.endsWith("Allow All")) {
                status = 1;
            } else if (interactionType.endsWith("Reject All")) {
                status = alwaysActive(g) ? 1 : 0;
            } else if (interactionType.endsWith("Confirm")) {
                status = getPurposeConsentLocal(id);
            } else {
                continue;
            }
            editor.putInt(SAVED_PREFIX + id, status).remove(LOCAL_PREFIX + id);
        }
        editor.putBoolean(KEY_SAVED, true).commit();
    }
}
