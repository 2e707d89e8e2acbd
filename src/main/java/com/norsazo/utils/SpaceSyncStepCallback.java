/*
 * Drives one uploaded idea through its local steps after the cloud has created its space: update
 * the idea record, then colours, then products, then count down the shared counter. Each step's
 * completion calls the next step with this object as listener, and every step also reports
 * progress to the original listener.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SpaceSyncStepCallback implements SpaceSyncManager.SyncStepListener {
    public final com.norsazo.utils.SpaceSyncCallback syncCallback;
    public final SpaceResponse response;

    public SpaceSyncStepCallback(com.norsazo.utils.SpaceSyncCallback syncCallback, SpaceResponse response) {
        this.syncCallback = syncCallback;
        this.response = response;
    }

    /**
     * Fires after colours; the original listener gets onSuccess here too, then products are
     * synced.
     */
    @Override public void onStepComplete() {
        syncCallback.listener.onSuccess();
        SpaceSyncManager.
                runIdeaColorSync(syncCallback.manager, response.getSpacesList(),
                syncCallback.idea, syncCallback.disposables, this);
    }

    @Override
    public void onCancel() {
        if (!syncCallback.endSyncOnDone) {
            SpaceSyncManager.endSyncStep(syncCallback.manager);
        }
        syncCallback.listener.onCancel();
    }

    @Override public void onSyncComplete() { syncCallback.listener.onSyncComplete(); onFinished(); }

    @Override
    public void onFinished() {
        // remaining is shared by all ideas of one syncIdeas call: with three ideas it starts at 2,
        // and only the third onFinished sees 0, reports onFinished and, outside a refresh, reloads
        // all ideas.
        if (syncCallback.remaining[0] == 0) {
            syncCallback.listener.onFinished();
            if (!syncCallback.endSyncOnDone) {
                Disposable d = syncCallback.manager.getAllIdeas(syncCallback.activity, new SpaceIdeaFetchCallback(this));
                if (d != null) syncCallback.disposables.add(d);
            }
        }
        syncCallback.remaining[0]--;
    }

    @Override
    public void onSuccess() {
        syncCallback.listener.onSuccess();
        SpaceSyncManager.
                runIdeaProductSync(syncCallback.manager, response.getSpacesList(),
                syncCallback.idea, syncCallback.disposables, this);
    }

    @Override public void onError() {
        if (!syncCallback.endSyncOnDone) {
            SpaceSyncManager.endSyncStep(syncCallback.manager);
        }
        syncCallback.listener.onError();
    }

    @Override
    public void onIdeasLoaded(List<MyIdeaCustomClass> ideas) {
        if (!syncCallback.endSyncOnDone) {
            SpaceSyncManager.endSyncStep(syncCallback.manager);
        }
        syncCallback.listener.onIdeasLoaded(ideas);
    }
}
