/*
 * Holds a company's name, employee count and list of brands for a registration profile, with Gson
 * key mappings and a copy helper that fills defaults when there is no source.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileRegistrationCompanyData {

    @SerializedName("companyName")
    @Expose
    public String companyName;
    @SerializedName("numberOfEmployees")
    @Expose
    public String numberOfEmployees;
    @SerializedName("brandUsed")
    @Expose
    public List<ProfileRegistrationBrand> brandUsed;

    public static ProfileRegistrationCompanyData copy(ProfileRegistrationCompanyData profileRegistrationCompanyData) {
        ProfileRegistrationCompanyData copy = new ProfileRegistrationCompanyData();
        if (profileRegistrationCompanyData != null) {
            // Only the list reference is copied, so the copy and the source share one list. Adding
            // or removing a brand through either one is seen by both.
            copy.brandUsed = profileRegistrationCompanyData.brandUsed;
            copy.companyName = profileRegistrationCompanyData.companyName;
            copy.numberOfEmployees = profileRegistrationCompanyData.numberOfEmployees;
        } else {
            // A fresh empty list, not null, lets callers iterate over or add brands straight away.
            copy.brandUsed = new ArrayList<>();
            copy.numberOfEmployees = copy.companyName = "";
        }
        return copy;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationCompanyData{" +
                "companyName='" + companyName + '\'' +
                ", numberOfEmployees='" + numberOfEmployees + '\'' +
                ", brandUsed=" + brandUsed +
                '}';
    }
}
