/*
 * Reads and writes the feedback forms and active campaigns kept in two tables of the local
 * database. Both reads check the feature flag on every call, so a change to the flag affects later
 * calls without rebuilding the repository. Inserts assign ids from list positions and skip null
 * entries. clearData empties both tables together.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.utils.FeatureFlags;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository for feedback forms and active campaigns, gated by the feedback switch in FeatureFlags.
 */
public class FeedbackRepository {

    private BrandsDatabase database;
    private FeedbackDao feedbackDao;
    private ActiveCampaignDao activeCampaignDao;
    private static FeedbackRepository feedbackRepository;
    private FeatureFlags featureFlags;

    public FeedbackRepository(Context context) {
        featureFlags = new FeatureFlags(context);
        database = BrandsDatabase.getInstance(context);
        feedbackDao = database.getFeedbackDao();
        activeCampaignDao = database.getActiveCampaignDao();
        featureFlags = new FeatureFlags(context);

    }

    /**
     * Creates the instance once; later calls return it regardless of the context passed.
     */
    public static FeedbackRepository getInstance(Context context) {
        if (feedbackRepository == null) {
            feedbackRepository = new FeedbackRepository(context);
        }
        return feedbackRepository;
    }

    /**
     * With the flag off, no query runs and the Observable emits a single empty list, so
     * subscribers still receive a list instead of nothing.
     */
    public Observable<List<ActiveCampaign>> getAllActiveCampaignList() {
        if (featureFlags.isFeedbackEnabled()) {
            return activeCampaignDao.getActiveCampaignList();
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Gated the same way as getAllActiveCampaignList: a disabled flag gives one empty list without
     * touching the database.
     */
    public Observable<List<Feedback>> getAllFeedbackFormList() {
        if (featureFlags.isFeedbackEnabled()) {
            return feedbackDao.getFeedBackList();
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Ids come from the position in the input, not in the filtered list, so skipped nulls leave
     * gaps; e.g. [a, null, b] stores a with id 1 and b with id 3.
     */
    public void insertFeedbackList(List<Feedback> data) {
        ArrayList<Feedback> feedbackList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Feedback object = data.get(i);
            if (object != null) {
                object.setId(i + 1);
                feedbackList.add(object);
            }
        }
        feedbackDao.insert(feedbackList);
    }

    /**
     * Uses the same id scheme as insertFeedbackList: null campaigns are skipped, and the rest take
     * their input position plus one as their id.
     */
    public void insertActiveCampaignList(List<ActiveCampaign> data) {
        ArrayList<ActiveCampaign> activeCampaigns = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ActiveCampaign object = data.get(i);
            if (object != null) {
                object.setId(i + 1);
                activeCampaigns.add(object);
            }
        }
        activeCampaignDao.insert(activeCampaigns);
    }

    /**
     * Deletes the feedback forms first and the campaigns second, as two separate DAO calls.
     */
    public void clearData(){
        feedbackDao.deleteAll();
        activeCampaignDao.deleteAll();
    }
}
