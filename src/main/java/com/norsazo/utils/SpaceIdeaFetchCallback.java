/*
 * Bridges the final reload of local ideas back into a SpaceSyncStepCallback, which ends the
 * session when needed and forwards the list.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

public class SpaceIdeaFetchCallback implements SpaceSyncManager.IdeaListCallback {
    public final SpaceSyncStepCallback stepCallback;

    public SpaceIdeaFetchCallback(SpaceSyncStepCallback stepCallback) {
        this.stepCallback = stepCallback;
    }

    @Override
    public void onIdeasFetched(List<MyIdeaCustomClass> ideas) {
        stepCallback.onIdeasLoaded(ideas);
    }

    @Override
    public void onError(Throwable t) {
        // Goes straight to the original listener, so no endSyncStep runs on this path.
        stepCallback.syncCallback.listener.onCancel();
    }
}
