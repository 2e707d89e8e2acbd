package com.norsazo.entity.testers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the testers market file: the product ids of the tester products.
 */
public class TestersMaster {

    /**
     * Plain product-id strings, not objects, and null if the key is missing.
     */
    @SerializedName("testers")
    @Expose
    private List<String> testers;

    public List<String> getTesters() {
        return testers;
    }
}
