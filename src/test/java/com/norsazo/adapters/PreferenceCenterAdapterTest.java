package com.norsazo.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Builds the preference-centre list for two active cookie groups that allow opt-out. It lays the
 * list out in a 480 by 1600 pixel RecyclerView so rows are bound, then switches off the second
 * group's consent toggle. After the SDK saves consent as a confirm from the preference centre, the
 * switched group reads 0 and the untouched one 1. The consent SDK reads its group data from the
 * shared preferences the test writes before constructing it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceCenterAdapterTest {

    /** A group switched off in the preference centre is refused on confirm; an untouched one keeps its consent. */
    @Test
    public void switchThenConfirmSavesTheGroupConsent() throws Exception {
        // Wraps the application in an AppCompat theme for inflating the rows.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        JSONArray groups = new JSONArray()
                .put(new JSONObject().put("CustomGroupId", "C0003").put("Status", "active").put("HasConsentOptOut", true).put("Type", "COOKIE"))
                .put(new JSONObject().put("CustomGroupId", "C0004").put("Status", "active").put("HasConsentOptOut", true).put("Type", "COOKIE"));
        JSONObject data = new JSONObject().put("preferenceCenterData", new JSONObject().put("Groups", groups));
        // commit writes synchronously, so the data is stored before the SDK is constructed on the
        // next line.
        context.getSharedPreferences("ot_headless_sdk", Context.MODE_PRIVATE).edit().putString("data", data.toString()).commit();
        OTPublishersHeadlessSDK sdk = new OTPublishersHeadlessSDK(context);

        RecyclerView list = new RecyclerView(context);
        // The adapter gets the same groups array that the stored SDK data holds, plus the SDK
        // whose consent the switch changes.
        PreferenceCenterAdapter adapter = new PreferenceCenterAdapter(list, groups, context, "en", "", false, sdk);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Exact measure and layout make the RecyclerView create and bind view holders. Without
        // them, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        // Position 1 is C0004, the second group in the array, as the later assertions confirm.
        PreferenceCenterAdapter.GroupViewHolder holder = (PreferenceCenterAdapter.GroupViewHolder) list.findViewHolderForAdapterPosition(1);
        // An active opt-out group starts switched on.
        assertEquals(true, holder.consentSwitch.isChecked());

        // The switch change is recorded in the SDK, and saveConsent then applies it for every
        // group.
        holder.consentSwitch.setChecked(false);
        sdk.saveConsent("Preference Center - Confirm");

        assertEquals(0, sdk.getConsentStatusForGroupId("C0004"));
        assertEquals(1, sdk.getConsentStatusForGroupId("C0003"));
    }
}
