/*
 * Reads a cart address from the shop's JSON into fields that have getters only, and compares
 * addresses by value. equals and hashCode use the same eight fields, so equal addresses also hash
 * alike and work as set members or map keys.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Objects;

/**
 * An address as the shop returns it on a cart; two addresses are equal when every field is.
 */
public class CartAddress implements Serializable {

    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Gson reads this straight from "full_name". Nothing here builds it from firstname and
     * lastname, so it need not match them.
     */
    @SerializedName("full_name")
    @Expose
    private String full_name;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("address2")
    @Expose
    private String address2;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zipcode")
    @Expose
    private String zipcode;
    @SerializedName("phone")
    @Expose
    private String phone;

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getZipcode() {
        return zipcode;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because this uses instanceof rather than a class check, a subclass instance with the
        // same fields compares equal. A null argument fails the test and gives false.
        if (!(o instanceof CartAddress)) return false;
        CartAddress that = (CartAddress) o;
        // Objects.equals treats two nulls as equal, so two addresses with no fields set compare
        // equal.
        return Objects.equals(firstname, that.firstname) && Objects.equals(lastname, that.lastname)
                && Objects.equals(full_name, that.full_name) && Objects.equals(address1, that.address1)
                && Objects.equals(address2, that.address2) && Objects.equals(city, that.city)
                && Objects.equals(zipcode, that.zipcode) && Objects.equals(phone, that.phone);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstname, lastname, full_name, address1, address2, city, zipcode, phone);
    }
}
