/*
 * Loads feedback forms and active campaigns from the feedback JSON into the feedback repository.
 * processUpdateDataTask chooses between an updated file and the bundled asset. processDataTask
 * defers the read, the Gson conversion and the inserts until the returned Observable is
 * subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.entity.feedback.FeedbackMaster;
import com.norsazo.persistance.repository.FeedbackRepository;
import com.norsazo.utils.AppLog;

import io.reactivex.Observable;

import java.util.List;

public class FeedbackDataMigrator extends DataMigrator {

    /**
     * Shared instance; the context passed to the first getInstance call is the one kept.
     */
    private static FeedbackDataMigrator feedbackDataMigrator;
    private FeedbackRepository feedbackRepository;
    private final String fileName = "feedback";
    private final String localeseparator = "-";
    private final String marketseparator = ".";

    public FeedbackDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "feedback";
        feedbackRepository = FeedbackRepository.getInstance(context);
    }

    public static FeedbackDataMigrator getInstance(Context context) {
        if (feedbackDataMigrator == null) {

            feedbackDataMigrator = new FeedbackDataMigrator(context);
        }
        return feedbackDataMigrator;
    }


    public void clearData() {
        feedbackRepository.clearData();

    }

    @Override
    public Observable<Boolean> processDataTask(boolean isMarketChanged, String... isUpdate) {
        // fromCallable runs this work only on subscription, and any exception thrown inside, such
        // as a Gson parse error, reaches subscribers as onError rather than as a false result.
        return Observable.fromCallable(() -> {
            String assetsFileString = getJsonString(fileNamePrefix, isUpdate);
            // A missing file gives a null string, which Gson turns into null, so nothing below
            // runs and true is still returned.
            FeedbackMaster feedbackMaster = convertJsonData(FeedbackMaster.class, assetsFileString);
            if (feedbackMaster != null) {
                // Old data is cleared only when the new file contains at least one of the two
                // lists, so a file with neither does not wipe what is stored.
                if (isMarketChanged && (feedbackMaster.getPassiveFeedbackForms() != null || feedbackMaster.getActiveCampaigns() != null)) {
                    clearData();
                }
                List<Feedback> feedbackFormList = feedbackMaster.getPassiveFeedbackForms();
                List<ActiveCampaign> activeCampaigns = feedbackMaster.getActiveCampaigns();
                // Empty or absent lists are skipped rather than inserted.
                if (feedbackFormList != null && feedbackFormList.size() > 0) {
                    feedbackRepository.insertFeedbackList(feedbackFormList);
                    AppLog.logInfo(fileNamePrefix, feedbackFormList.toString());
                }
                if (activeCampaigns != null && activeCampaigns.size() > 0) {
                    feedbackRepository.insertActiveCampaignList(activeCampaigns);
                    AppLog.logInfo(fileNamePrefix, activeCampaigns.toString());
                }
            }
            return true;
        });
    }

    /**
     * Same selection as the other migrators: an updated feedback file is loaded from the update
     * directory with isMarketChanged set to true, an unchanged market reloads the asset, and a
     * changed market without an update does nothing.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> updatedFiles, boolean isMarketChanged) {
        String expectedFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;

        if (updatedFiles.contains(expectedFileName)) {
            return processDataTask(true, expectedFileName);
        } else {
            if (!isMarketChanged) {
                return processDataTask(false);
            }
        }
        return Observable.just(true);
    }
}
