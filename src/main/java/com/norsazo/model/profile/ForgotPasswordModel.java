/*
 * Write-only request body: four setters fill the fields, and Gson sends them under the keys given
 * in @SerializedName. There are no getters, and under Gson's default settings a field that is
 * never set stays null and is left out of the JSON.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a password-reset request.
 */
public class ForgotPasswordModel {

    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("siteCode")
    @Expose
    private String siteCode;
    @SerializedName("resetPasswordUrl")
    @Expose
    private String resetPasswordUrl;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public void setResetPasswordUrl(String resetPasswordUrl) {
        this.resetPasswordUrl = resetPasswordUrl;
    }
}
