/*
 * Receives the result of the cloud space request made at login and starts the local side of the
 * sync. On success it loads the local ideas and passes them, with the cloud response, to
 * CloudIdeaFetchCallback. A 404 instead routes the local ideas to NotFoundIdeaFetchCallback. Its
 * four fields are the shared context that those callbacks read.
 */
package com.norsazo.utils;

import android.app.Activity;

import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public class SpaceFetchCallback implements SpaceSyncManager.SpaceListCallback {
    public final SpaceSyncManager manager;
    public final Activity activity;
    public final SpaceSyncManager.SyncStepListener listener;
    /**
     * Every disposable created during this sync is added here, so disposing it disposes the
     * pending requests and reads.
     */
    public final CompositeDisposable disposables;

    public SpaceFetchCallback(SpaceSyncManager manager, Activity activity,
                              SpaceSyncManager.SyncStepListener listener,
                              CompositeDisposable disposables) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
        this.disposables = disposables;
    }

    @Override
    public void onSpacesLoaded(SpaceResponse spaceResponse) {
        // Each read of local ideas is one-shot, so CloudIdeaFetchCallback runs at most once per
        // cloud response.
        Disposable d = manager.getAllIdeas(activity, new CloudIdeaFetchCallback(this, spaceResponse));
        if (d != null) disposables.add(d);
    }

    @Override
    public void onError(Throwable t) {
        // A 404 means the cloud has no spaces for this account. That case still syncs the local
        // ideas, and any other failure aborts.
        if (t instanceof HttpException) {
            if (((HttpException) t).code() == 404) {
                Disposable d = manager.getAllIdeas(activity, new NotFoundIdeaFetchCallback(this));
                if (d != null) disposables.add(d);
            } else {
                SpaceSyncManager.endSyncStep(manager);
                listener.onError();
            }
        } else {
            SpaceSyncManager.endSyncStep(manager);
            listener.onError();
        }
    }
}
