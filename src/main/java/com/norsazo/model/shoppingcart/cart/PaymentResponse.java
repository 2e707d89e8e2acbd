package com.norsazo.model.shoppingcart.cart;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The shop's answer to a payment or payment-details call: a result code, or an action that
 * needs further shopper steps.
 */
public class PaymentResponse {

    @SerializedName("resultCode")
    @Expose
    private String resultCode;
    @SerializedName("merchantReference")
    @Expose
    private String merchantReference;
    /**
     * Kept as a raw JsonObject and passed on unparsed; null when the shop sends only a result
     * code.
     */
    @SerializedName("action")
    @Expose
    private JsonObject action;

    /**
     * May be null when the answer carries an action instead.
     */
    public String getResultCode() {
        return resultCode;
    }

    public String getMerchantReference() {
        return merchantReference;
    }

    public JsonObject getAction() {
        return action;
    }
}
