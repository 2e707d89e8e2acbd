/*
 * Top-level profile registration record: account credentials, site and status strings, plus nested
 * registration info, personal details and marketing preferences, each a separate class with its
 * own copy method. copy builds a detached instance by copying scalars and passing each nested
 * object to its class's copy, so the result's nested objects are new instances rather than shared
 * ones. toString prints the whole tree by calling the nested toString methods.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationData {

    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("siteCode")
    @Expose
    public String siteCode;
    @SerializedName("registrationInfo")
    @Expose
    public ProfileRegistrationInfo registrationInfo;
    @SerializedName("customerType")
    @Expose
    public String customerType;
    @SerializedName("details")
    @Expose
    public ProfileRegistrationUserData details;
    @SerializedName("marketingPreferences")
    @Expose
    public ProfileRegistrationMarketingPreferencesData marketingPreferences;
    @SerializedName("progressBarPercent")
    @Expose
    public String progressBarPercent;
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("domainCode")
    @Expose
    public String domainCode;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    @SerializedName("lastLoginDate")
    public String lastLoginDate;
    @SerializedName("userId")
    public String userId;
    @SerializedName("admin")
    public boolean admin;
    /**
     * This is separate from marketingPreferences.optIntoMarketing. copy carries both over
     * independently, and nothing keeps the two in step.
     */
    @SerializedName("optIntoMarketing")
    public boolean optIntoMarketing;
    @SerializedName("sessionId")
    @Expose
    public String sessionId;

    /**
     * A null argument returns an instance with every field at its Java default (null references,
     * false booleans), unlike the nested classes, which fill in "" on null.
     */
    public static ProfileRegistrationData copy(ProfileRegistrationData profileRegistrationData) {
        ProfileRegistrationData copy = new ProfileRegistrationData();
        if (profileRegistrationData != null) {
            copy.email = profileRegistrationData.email;
            copy.admin = profileRegistrationData.admin;
            copy.status = profileRegistrationData.status;
            copy.userId = profileRegistrationData.userId;
            copy.language = profileRegistrationData.language;
            copy.password = profileRegistrationData.password;
            copy.siteCode = profileRegistrationData.siteCode;
            copy.domainCode = profileRegistrationData.domainCode;
            copy.customerType = profileRegistrationData.customerType;
            copy.modifiedDate = profileRegistrationData.modifiedDate;
            copy.lastLoginDate = profileRegistrationData.lastLoginDate;
            copy.optIntoMarketing = profileRegistrationData.optIntoMarketing;
            copy.progressBarPercent = profileRegistrationData.progressBarPercent;
            copy.sessionId = profileRegistrationData.sessionId;
            // Each nested copy method accepts null, so a null nested object in the source still
            // becomes a non-null object here. details gets "" strings and an empty brand list,
            // registrationInfo gets null strings, and marketingPreferences gets both flags false.
            copy.details = ProfileRegistrationUserData.copy(profileRegistrationData.details);
            copy.registrationInfo = ProfileRegistrationInfo.copy(profileRegistrationData.registrationInfo);
            copy.marketingPreferences = ProfileRegistrationMarketingPreferencesData
                    .copy(profileRegistrationData.marketingPreferences);
        }
        return copy;
    }

    @Override
    public String toString() {
        // sessionId is the only field left out.
        return "ProfileRegistrationData{" +
                "email='" + email + '\'' +
                ", language='" + language + '\'' +
                ", password='" + password + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", registrationInfo=" + registrationInfo +
                ", customerType='" + customerType + '\'' +
                ", details=" + details +
                ", marketingPreferences=" + marketingPreferences +
                ", progressBarPercent='" + progressBarPercent + '\'' +
                ", status='" + status + '\'' +
                ", domainCode='" + domainCode + '\'' +
                ", modifiedDate='" + modifiedDate + '\'' +
                ", lastLoginDate='" + lastLoginDate + '\'' +
                ", userId='" + userId + '\'' +
                ", admin=" + admin +
                ", optIntoMarketing=" + optIntoMarketing +
                '}';
    }
}
