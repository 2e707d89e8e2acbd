/*
 * Holds one store's contact, address and location data. Some fields carry @SerializedName so Gson
 * reads snake_case JSON keys into camelCase fields, and StoreMaster.StoreEntry inherits all of
 * this.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

/**
 * Row of store_table.
 */
public class Store {

    private int storesPrimaryKeyId;
    private String address;
    /**
     * Maps the JSON key "address_addition"; without it, Gson would look for "addressAddition" and
     * leave the field null.
     */
    @SerializedName("address_addition")
    private String addressAddition;
    /**
     * Kept as one string; nothing here splits it into separate brands.
     */
    private String brands;
    private String city;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("country_code")
    private String countryCode;
    private String district;
    @SerializedName("email_address")
    private String emailAddress;
    private String hours;
    /**
     * Primitive double, so a store without coordinates reads 0.0, 0.0, which is a real point and
     * not an absent value.
     */
    private double latitude;
    private double longitude;
    private String mobile;
    private String phone;
    private String region;
    /**
     * The string id from the JSON key "store_id", separate from the int key above; StoreAttribute
     * and Attribute use the name storeId for an int and an Integer instead.
     */
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("website_url")
    private String websiteUrl;
    private String zipcode;
    /**
     * Nullable Doubles kept beside latitude and longitude; nothing in this class computes them, so
     * they stay null until a setter fills them. If they hold trigonometric values of the
     * coordinates, they must be reset whenever the coordinates change. Math.cos takes radians, so
     * latitude 60.0 must pass through Math.toRadians to give 0.5.
     */
    private Double cosLatitude;
    private Double sinLatitude;
    private Double cosLongitude;
    private Double sinLongitude;

    /**
     * Gson can use this public no-arg constructor, so fields start at Java defaults: 0 for the int
     * and the primitive doubles, null for the rest.
     */
    public Store() {
    }

    public int getStoresPrimaryKeyId() {
        return storesPrimaryKeyId;
    }

    public void setStoresPrimaryKeyId(int storesPrimaryKeyId) {
        this.storesPrimaryKeyId = storesPrimaryKeyId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressAddition() {
        return addressAddition;
    }

    public void setAddressAddition(String addressAddition) {
        this.addressAddition = addressAddition;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public Double getCosLatitude() {
        return cosLatitude;
    }

    public void setCosLatitude(Double cosLatitude) {
        this.cosLatitude = cosLatitude;
    }

    public Double getSinLatitude() {
        return sinLatitude;
    }

    public void setSinLatitude(Double sinLatitude) {
        this.sinLatitude = sinLatitude;
    }

    public Double getCosLongitude() {
        return cosLongitude;
    }

    public void setCosLongitude(Double cosLongitude) {
        this.cosLongitude = cosLongitude;
    }

    public Double getSinLongitude() {
        return sinLongitude;
    }

    public void setSinLongitude(Double sinLongitude) {
        this.sinLongitude = sinLongitude;
    }
}
