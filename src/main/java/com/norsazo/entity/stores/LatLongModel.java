/*
 * Holds a latitude and longitude pair plus either a Store or a radius value, depending on which
 * constructor built it. Both constructors set the coordinates. The other field stays at its Java
 * default: 0.0 for screenAvailableRadius or null for storeItem.
 */
package com.norsazo.entity.stores;

/**
 * POJO to be used to keep the latitude and longitude detail of store
 */
public class LatLongModel {

    public double latitude;
    public double longitude;
    public double screenAvailableRadius;
    public Store storeItem;

    /**
     * screenAvailableRadius is left at 0.0 for objects built here.
     */
    public LatLongModel(double latitude, double longitude, Store storeItem) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.storeItem = storeItem;
    }

    /**
     * storeItem stays null for objects built here, so getStoreItem returns null unless
     * setStoreItem is called later.
     */
    public LatLongModel(double latitude, double longitude, double screenAvailableRadius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.screenAvailableRadius = screenAvailableRadius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getScreenAvailableRadius() {
        return screenAvailableRadius;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setScreenAvailableRadius(double screenAvailableRadius) {
        this.screenAvailableRadius = screenAvailableRadius;
    }

    public Store getStoreItem() {
        return storeItem;
    }

    public void setStoreItem(Store storeItem) {
        this.storeItem = storeItem;
    }
}
