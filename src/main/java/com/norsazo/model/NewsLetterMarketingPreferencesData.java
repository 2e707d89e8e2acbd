/*
 * Write-only pair of consent flags nested in NewsLetterData. Both are primitive booleans, so a
 * flag that is never set is still serialised, as false.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The consents sent with a newsletter subscription.
 */
public class NewsLetterMarketingPreferencesData {

    @SerializedName("optIntoMarketing")
    @Expose
    private boolean optIntoMarketing;
    @SerializedName("dataProcessingConsent")
    @Expose
    private boolean dataProcessingConsent;

    public void setOptIntoMarketing(boolean optIntoMarketing) {
        this.optIntoMarketing = optIntoMarketing;
    }

    public void setDataProcessingConsent(boolean dataProcessingConsent) {
        this.dataProcessingConsent = dataProcessingConsent;
    }
}
