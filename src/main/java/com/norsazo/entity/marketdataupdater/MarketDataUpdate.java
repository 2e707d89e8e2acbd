package com.norsazo.entity.marketdataupdater;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The market-data server's answer to an update check: the names of the files changed since the
 * given timestamp, for example "brands.ehudlx-hu.json".
 */
public class MarketDataUpdate {

    /**
     * Null when the answer lacks "updatedFiles". An empty list means no file is listed, while null
     * means no list came back at all.
     */
    @SerializedName("updatedFiles")
    @Expose
    private List<String> updatedFiles;

    public List<String> getUpdatedFiles() {
        return updatedFiles;
    }

    public void setUpdatedFiles(List<String> updatedFiles) {
        this.updatedFiles = updatedFiles;
    }

    @Override
    public String toString() {
        // Uses List.toString, for example "MarketDataUpdate{updatedFiles=[a.json, b.json]}". A
        // null list prints as "updatedFiles=null".
        return "MarketDataUpdate{updatedFiles=" + updatedFiles + "}";
    }
}
