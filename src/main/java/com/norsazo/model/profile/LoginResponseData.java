package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One token of a sign-in answer, named "session-id" or "refresh-token".
 */
public class LoginResponseData {

    /**
     * Read this to tell the session token from the refresh token.
     */
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("token")
    @Expose
    public String token;
}
