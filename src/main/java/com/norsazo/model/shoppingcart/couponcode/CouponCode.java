package com.norsazo.model.shoppingcart.couponcode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's answer to applying or removing a coupon: a success or an error message.
 */
public class CouponCode {

    /**
     * Either field is null when the answer leaves out its key, so check both.
     */
    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("error")
    @Expose
    private String error;

    public String getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }
}
