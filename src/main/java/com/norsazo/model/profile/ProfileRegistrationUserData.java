/*
 * Holds a person's name, title, gender and birth date, plus a nested address and company, for a
 * registration profile. copy rebuilds both nested objects through their own copy methods, so the
 * result shares no nested instance with its source apart from the company's brand list.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationUserData {

    @SerializedName("surname")
    @Expose
    public String surname;
    @SerializedName("firstNames")
    @Expose
    public String firstNames;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("dateOfBirth")
    @Expose
    public String dateOfBirth;
    @SerializedName("address")
    @Expose
    public ProfileRegistrationAddressData address;
    @SerializedName("companyDetail")
    @Expose
    public ProfileRegistrationCompanyData companyDetail;

    public static ProfileRegistrationUserData copy(ProfileRegistrationUserData profileRegistrationUserData) {
        ProfileRegistrationUserData copy = new ProfileRegistrationUserData();
        if (profileRegistrationUserData != null) {
            copy.title = profileRegistrationUserData.title;
            copy.gender = profileRegistrationUserData.gender;
            copy.surname = profileRegistrationUserData.surname;
            copy.firstNames = profileRegistrationUserData.firstNames;
            copy.dateOfBirth = profileRegistrationUserData.dateOfBirth;
            // A null source address still yields a non-null address of "" fields here, because the
            // address copy handles null. The company copy on the next line does the same and
            // supplies an empty brand list.
            copy.address = ProfileRegistrationAddressData.copy(profileRegistrationUserData.address);
            copy.companyDetail = ProfileRegistrationCompanyData
                    .copy(profileRegistrationUserData.companyDetail);
        } else {
            // With no source, every string becomes "" and both nested objects are built from null.
            // The whole subtree, for example address.town or companyDetail.brandUsed, can then be
            // read without null checks.
            copy.title = copy.gender = copy.surname = copy.firstNames = copy.dateOfBirth = "";
            copy.address = ProfileRegistrationAddressData.copy(null);
            copy.companyDetail = ProfileRegistrationCompanyData.copy(null);
        }
        return copy;
    }

    @Override
    public String toString() {
        return "ProfileRegistrationUserData{" +
                "surname='" + surname + '\'' +
                ", firstNames='" + firstNames + '\'' +
                ", title='" + title + '\'' +
                ", gender='" + gender + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", address=" + address +
                ", companyDetail=" + companyDetail +
                '}';
    }
}
