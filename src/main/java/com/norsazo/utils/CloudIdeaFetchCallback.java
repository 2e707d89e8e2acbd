/*
 * Continues a sync once the cloud space list has loaded: it receives the local ideas and picks the
 * next step. With no local ideas it either imports every cloud space or ends the session with an
 * empty result. Otherwise it hands both lists to the full reconciliation in SpaceSyncManager.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.SpaceResponse;

import java.util.ArrayList;
import java.util.List;

public class CloudIdeaFetchCallback implements SpaceSyncManager.IdeaListCallback {
    /**
     * Shared context from the spaces request; the manager, activity, disposables and caller's
     * listener are all read through it.
     */
    public final com.norsazo.utils.SpaceFetchCallback fetchCallback;
    public final SpaceResponse cloudResponse;

    public CloudIdeaFetchCallback(com.norsazo.utils.SpaceFetchCallback fetchCallback, SpaceResponse cloudResponse) {
        this.fetchCallback = fetchCallback;
        this.cloudResponse = cloudResponse;
    }

    @Override
    public void onIdeasFetched(List<MyIdeaCustomClass> ideas) {
        if (ideas == null || ideas.isEmpty()) {
            // With no local ideas and no cloud spaces, the sync step ends at once and the
            // listener gets the empty list.
            if (cloudResponse != null && cloudResponse.spacesList != null && !cloudResponse.spacesList.isEmpty()) {
                AnalyticsEvents.logValueEvent("get_all_space_cloud_size", cloudResponse.spacesList.size());
                // refresh is false, so syncSpaces owns the session: it reloads all ideas and ends
                // the session itself once products are saved.
                SpaceSyncManager.
                        runSpaceListSync(fetchCallback.manager, fetchCallback.activity, false,
                        cloudResponse.spacesList, fetchCallback.disposables, fetchCallback.listener);
            } else {
                SpaceSyncManager.endSyncStep(fetchCallback.manager);
                fetchCallback.listener.onIdeasLoaded(new ArrayList<>());
            }
        } else {
            // Local ideas exist, so both lists go to syncColorsAndSpaces, which uploads, imports,
            // deletes and refreshes in turn.
            SpaceSyncManager.
                    runCloudSpaceSync(fetchCallback.manager, fetchCallback.activity,
                    cloudResponse, ideas, fetchCallback.disposables, fetchCallback.listener);
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failed read of local ideas ends the session and cancels; it doesn't report an error.
        SpaceSyncManager.endSyncStep(fetchCallback.manager);
        fetchCallback.listener.onCancel();
    }
}
