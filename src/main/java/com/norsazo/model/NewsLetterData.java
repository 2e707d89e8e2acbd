/*
 * Request body that Gson serialises field by field: the four public fields go out under the keys
 * named in @SerializedName, with marketingPreferences nested as its own object.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a newsletter subscription.
 */
public class NewsLetterData {

    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("language")
    @Expose
    public String language;
    @SerializedName("siteCode")
    @Expose
    public String siteCode;
    @SerializedName("marketingPreferences")
    @Expose
    public NewsLetterMarketingPreferencesData marketingPreferences;
}
