package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A brand a company profile says it uses.
 */
public class ProfileRegistrationBrand {

    /**
     * Written under the key "name"; one object per brand.
     */
    @SerializedName("name")
    @Expose
    public String name;
}
