/*
 * Read-only pair of label texts that Gson reads from onStock and notOnStock; each stays null when
 * its key is missing from the answer.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The retailer service's labels for in-stock and not-in-stock.
 */
public class Tags {

    @SerializedName("onStock")
    @Expose
    private String onStock;
    @SerializedName("notOnStock")
    @Expose
    private String notOnStock;

    public String getOnStock() {
        return onStock;
    }

    public String getNotOnStock() {
        return notOnStock;
    }
}
