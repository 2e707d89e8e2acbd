/*
 * Receives the server's reply to creating a space for one local idea and starts that idea's local
 * update chain through SpaceSyncStepCallback. It carries the per-idea context, including the
 * remaining counter shared with every other idea uploaded in the same syncIdeas call.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.disposables.CompositeDisposable;

public class SpaceSyncCallback implements SpaceSyncManager.SpaceCreateCallback {

    public final SpaceSyncManager manager;
    /**
     * Holds the refresh flag from syncIdeas: when true, a larger sync owns the session, so errors
     * here leave ending it to that caller.
     */
    public final boolean endSyncOnDone;
    public final SpaceSyncManager.SyncStepListener listener;
    public final MyIdeaCustomClass idea;
    public final CompositeDisposable disposables;
    public final int[] remaining;
    public final Activity activity;

    public SpaceSyncCallback(SpaceSyncManager manager, boolean endSyncOnDone,
                             SpaceSyncManager.SyncStepListener listener,
                             MyIdeaCustomClass idea, CompositeDisposable disposables,
                             int[] remaining, Activity activity) {
        this.manager = manager;
        this.endSyncOnDone = endSyncOnDone;
        this.listener = listener;
        this.idea = idea;
        this.disposables = disposables;
        this.remaining = remaining;
        this.activity = activity;
    }

    @Override
    public void onSpaceCreated(SpaceResponse spaceResponse) {
        // The spaces from the create response drive the update of this idea's local record.
        SpaceSyncManager.
                runIdeaSpaceSync(manager, spaceResponse.getSpacesList(),
                idea, disposables, new SpaceSyncStepCallback(this, spaceResponse));
    }

    @Override
    public void onError(Throwable t) {
        if (!endSyncOnDone) {
            SpaceSyncManager.endSyncStep(manager);
        }
        listener.onError();
    }
}
