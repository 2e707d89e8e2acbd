package com.norsazo.entity.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the feedback market file: the passive feedback form of each screen and the
 * campaigns started by analytics events.
 */
public class FeedbackMaster {

    /**
     * Both lists stay null when their key is absent from the file, so iterating them needs a null
     * check first.
     */
    @SerializedName("passiveFeedbackForms")
    @Expose
    private List<Feedback> passiveFeedbackForms;

    @SerializedName("activeCampaigns")
    @Expose
    private List<ActiveCampaign> activeCampaigns;

    public List<Feedback> getPassiveFeedbackForms() {
        return passiveFeedbackForms;
    }

    public List<ActiveCampaign> getActiveCampaigns() {
        return activeCampaigns;
    }
}
