/*
 * Carries the two consent flags of a registration profile as booleans mapped to JSON keys, with a
 * copy helper for building detached profile trees.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationMarketingPreferencesData {

    @SerializedName("optIntoMarketing")
    @Expose
    public boolean optIntoMarketing;
    @SerializedName("dataProcessingConsent")
    @Expose
    public boolean dataProcessingConsent;

    /**
     * Because both fields are primitives, a null argument needs no else branch: the new instance
     * already starts with optIntoMarketing and dataProcessingConsent false, so copying null yields
     * both flags false.
     */
    public static ProfileRegistrationMarketingPreferencesData copy(ProfileRegistrationMarketingPreferencesData
                                                                           profileRegistrationMarketingPreferencesData) {
        ProfileRegistrationMarketingPreferencesData copy = new ProfileRegistrationMarketingPreferencesData();
        if (profileRegistrationMarketingPreferencesData != null) {
            copy.optIntoMarketing = profileRegistrationMarketingPreferencesData.optIntoMarketing;
            copy.dataProcessingConsent = profileRegistrationMarketingPreferencesData.dataProcessingConsent;
        }
        return copy;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationMarketingPreferencesData{" +
                "optIntoMarketing=" + optIntoMarketing +
                ", dataProcessingConsent=" + dataProcessingConsent +
                '}';
    }
}
