/*
 * Groups billing and shipping addresses with an email as the order body of a shopping-cart address
 * request, serialized by Gson under snake_case keys such as bill_address_attributes.
 */
package com.norsazo.model.shoppingcart.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Address {

    @SerializedName("bill_address_attributes")
    @Expose
    private AddressAttribute billAddressAttributes;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("ship_address_attributes")
    @Expose
    private AddressAttribute shipAddressAttributes;

    /**
     * Leaves all three fields null, for Gson or for callers that fill them through the setters.
     */
    public Address() {
    }

    /**
     * The parameters come in the order billing, shipping, then email, which differs from the field
     * order. Both addresses share one type, so swapping them still compiles without any warning.
     */
    public Address(AddressAttribute billAddressAttributes, AddressAttribute shipAddressAttributes, String email) {
        this.billAddressAttributes = billAddressAttributes;
        this.email = email;
        this.shipAddressAttributes = shipAddressAttributes;
    }

    public AddressAttribute getBillAddressAttributes() {
        return billAddressAttributes;
    }

    public String getEmail() {
        return email;
    }

    public AddressAttribute getShipAddressAttributes() {
        return shipAddressAttributes;
    }

    public void setBillAddressAttributes(AddressAttribute addressAttribute) {
        this.billAddressAttributes = addressAttribute;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setShipAddressAttributes(AddressAttribute addressAttribute) {
        this.shipAddressAttributes = addressAttribute;
    }
}
