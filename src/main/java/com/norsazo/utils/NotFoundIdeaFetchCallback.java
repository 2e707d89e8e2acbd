/*
 * Handles the case where the cloud request failed with HTTP 404: it looks at the local ideas and
 * either deletes them all or uploads the ones that have no space id.
 */
package com.norsazo.utils;

import com.norsazo.entity.myidea.MyIdeaCustomClass;

import java.util.List;

public class NotFoundIdeaFetchCallback implements SpaceSyncManager.IdeaListCallback {
    public final com.norsazo.utils.SpaceFetchCallback fetchCallback;

    public NotFoundIdeaFetchCallback(com.norsazo.utils.SpaceFetchCallback fetchCallback) {
        this.fetchCallback = fetchCallback;
    }

    @Override
    public void onIdeasFetched(List<MyIdeaCustomClass> ideas) {
        // ideas is read without a null check, so the fetch must deliver a list.
        if (ideas.isEmpty()) {
            SpaceSyncManager.endSyncStep(fetchCallback.manager);
            fetchCallback.listener.onIdeasLoaded(ideas);
        } else {
            long count = ideas.stream()
                    .filter(idea -> idea.getMyIdeaName().getSpaceId() == null || idea.getMyIdeaName().getSpaceId().isEmpty())
                    .count();
            // Every local idea carries a space id while the cloud has none, so all are deleted
            // locally; since refresh is true, the listener then gets an empty list.
            if (count == 0) {
                SpaceSyncManager.runDeleteIdeasSync(fetchCallback.manager, true,
                        ideas, fetchCallback.disposables, fetchCallback.listener);
            } else {
                // Some ideas lack a space id; syncIdeas uploads only those, with refresh false so
                // it ends the session itself.
                SpaceSyncManager.runIdeaRefreshSync(fetchCallback.manager, fetchCallback.activity, false,
                        ideas, fetchCallback.disposables, fetchCallback.listener);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        SpaceSyncManager.endSyncStep(fetchCallback.manager);
        fetchCallback.listener.onCancel();
    }
}
