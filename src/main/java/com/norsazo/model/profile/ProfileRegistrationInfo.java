/*
 * Records how and when a profile was registered as four strings mapped to JSON keys, and copies
 * them into a fresh instance for the parent registration object's copy.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationInfo {

    @SerializedName("registrationForm")
    @Expose
    public String registrationForm;
    @SerializedName("registrationDate")
    @Expose
    public String registrationDate;
    @SerializedName("identityProvider")
    @Expose
    public String identityProvider;
    @SerializedName("channel")
    @Expose
    public String channel;

    /**
     * Unlike the address and company classes, a null argument gives an instance whose four fields
     * stay null, not "". Callers reading these fields after copying null must still check for
     * null.
     */
    public static ProfileRegistrationInfo copy(ProfileRegistrationInfo profileRegistrationInfo) {
        ProfileRegistrationInfo copy = new ProfileRegistrationInfo();
        if (profileRegistrationInfo != null) {
            copy.channel = profileRegistrationInfo.channel;
            copy.registrationForm = profileRegistrationInfo.registrationForm;
            copy.identityProvider = profileRegistrationInfo.identityProvider;
            copy.registrationDate = profileRegistrationInfo.registrationDate;
        }
        return copy;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationInfo{" +
                "registrationForm='" + registrationForm + '\'' +
                ", registrationDate='" + registrationDate + '\'' +
                ", identityProvider='" + identityProvider + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
