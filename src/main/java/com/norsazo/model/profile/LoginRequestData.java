/*
 * Four public string fields that Gson writes as email, password, siteCode and type. There is no
 * validation, so callers assign each field directly.
 */
package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a sign-in request.
 */
public class LoginRequestData {

    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("password")
    @Expose
    public String password;
    @SerializedName("siteCode")
    @Expose
    public String siteCode;
    @SerializedName("type")
    @Expose
    public String type;
}
