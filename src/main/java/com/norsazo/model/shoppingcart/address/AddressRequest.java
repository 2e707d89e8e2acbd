/*
 * Wraps an Address in a request body whose JSON nests it under "order" beside a "state" string.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddressRequest {

    /**
     * Starts as "address" for every constructor. It keeps that value when Gson builds the object
     * through the no-arg constructor and the JSON has no state key.
     */
    @SerializedName("state")
    @Expose
    private String state = "address";
    @SerializedName("order")
    @Expose
    private Address address;

    public AddressRequest() {
    }

    public AddressRequest(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }

    public String getState() {
        return state;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setState(String state) {
        this.state = state;
    }
}
