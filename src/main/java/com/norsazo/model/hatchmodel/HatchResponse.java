/*
 * Gson root of the retailer answer: the whole body sits under the iceleadsInterface key, and
 * getIceleadsInterface returns null when that key is absent.
 */
package com.norsazo.model.hatchmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The retailer service's answer for one product.
 */
public class HatchResponse {

    @SerializedName("iceleadsInterface")
    @Expose
    private IceleadsInterface iceleadsInterface;

    public IceleadsInterface getIceleadsInterface() {
        return iceleadsInterface;
    }

    public void setIceleadsInterface(IceleadsInterface iceleadsInterface) {
        this.iceleadsInterface = iceleadsInterface;
    }
}
