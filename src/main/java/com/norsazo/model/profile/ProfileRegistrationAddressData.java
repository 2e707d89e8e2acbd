/*
 * Holds one postal and phone address for a profile registration payload, with each field mapped to
 * a JSON key through Gson annotations. It also offers a copy that accepts null and is used when a
 * profile is built from another one.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationAddressData {

    @SerializedName("streetNumber")
    @Expose
    public String streetNumber;
    @SerializedName("address1")
    @Expose
    public String address1;
    @SerializedName("address2")
    @Expose
    public String address2;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("town")
    @Expose
    public String town;
    @SerializedName("postcode")
    @Expose
    public String postcode;
    @SerializedName("telephone")
    @Expose
    public String telephone;
    @SerializedName("mobile")
    @Expose
    public String mobile;

    /**
     * Returns a new instance rather than the argument, so edits to the result never reach the
     * source. Because Strings are immutable, copying the references is enough. Fields that are
     * null in a non-null source stay null in the copy.
     */
    public static ProfileRegistrationAddressData copy(ProfileRegistrationAddressData profileRegistrationAddressData) {
        ProfileRegistrationAddressData copy = new ProfileRegistrationAddressData();
        if (profileRegistrationAddressData != null) {
            copy.town = profileRegistrationAddressData.town;
            copy.mobile = profileRegistrationAddressData.mobile;
            copy.country = profileRegistrationAddressData.country;
            copy.address1 = profileRegistrationAddressData.address1;
            copy.address2 = profileRegistrationAddressData.address2;
            copy.postcode = profileRegistrationAddressData.postcode;
            copy.telephone = profileRegistrationAddressData.telephone;
            copy.countryCode = profileRegistrationAddressData.countryCode;
            copy.streetNumber = profileRegistrationAddressData.streetNumber;
        } else {
            // A null source gives an address whose nine fields all hold "", so callers can read
            // any field without a null check. The chained assignment runs right to left and gives
            // every field the same literal.
            copy.town = copy.mobile = copy.country = copy.address1
                    = copy.address2 = copy.postcode = copy.telephone = copy.countryCode = copy.streetNumber = "";
        }
        return copy;
    }

    @Override
    public String toString() {
        // The field order here differs from the declaration order: streetNumber comes last.
        return "ProfileRegistrationAddressData{" +
                "address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", country='" + country + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", town='" + town + '\'' +
                ", postcode='" + postcode + '\'' +
                ", telephone='" + telephone + '\'' +
                ", mobile='" + mobile + '\'' +
                ", streetNumber='" + streetNumber + '\'' +
                '}';
    }
}
