/*
 * Holds one address the app sends as JSON during checkout. Each private field goes out under the
 * key its @SerializedName gives, so countryIso is written as "country_iso". The constructor is the
 * only way to set the fields, and there are no setters, so an instance stays as built.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One address of the checkout address step.
 */
public class AddressAttribute {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country_iso")
    @Expose
    private String countryIso;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;

    /**
     * Arguments follow the field order. Every parameter is a String, so swapping firstname and
     * lastname, or city and zipcode, still compiles.
     */
    public AddressAttribute(String address1, String address2, String city, String countryIso, String firstname,
                            String lastname, String phone, String zipcode) {
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.countryIso = countryIso;
        this.firstname = firstname;
        this.lastname = lastname;
        this.phone = phone;
        this.zipcode = zipcode;
    }
}
