/*
 * Reads the cart the shop returns into getter-only fields. Totals come twice: as plain strings
 * such as total and tax_total, and as "display_" strings for showing. Neither kind is parsed to a
 * number here. The cart ties together the other cart types: its lines are LineItem with
 * ProductVariant and OptionValue, its two addresses are CartAddress, and its shipments are
 * Shipment with ShippingRate. All of these are Serializable, so a whole cart can be passed by Java
 * serialization.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * A cart (an order) as the shop returns it: state, line items, totals, addresses and shipments.
 */
public class ShoppingCart implements Serializable {

    /**
     * An int read from "id", so a missing id reads as 0. The field is named cartId while the JSON
     * key stays "id".
     */
    @SerializedName("id")
    @Expose
    private int cartId;
    @SerializedName("number")
    @Expose
    private String cartNumber;
    @SerializedName("token")
    @Expose
    private String token;
    /**
     * A free string from the shop; nothing here limits it to known values.
     */
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * Amounts stay as the strings sent, so any sum or comparison must parse them first.
     */
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("tax_total")
    @Expose
    private String tax_total;
    @SerializedName("ship_total")
    @Expose
    private String ship_total;
    @SerializedName("display_total")
    @Expose
    private String displayTotal;
    @SerializedName("display_item_total")
    @Expose
    private String displayItemTotal;
    @SerializedName("display_ship_total")
    @Expose
    private String displayShipTotal;
    @SerializedName("display_adjustment_total")
    @Expose
    private String displayAdjustmentTotal;
    @SerializedName("display_included_tax_total")
    @Expose
    private String displayIncludedTaxTotal;
    @SerializedName("display_promotion_discount_total")
    @Expose
    private String displayPromotionDiscountTotal;
    /**
     * Null when the JSON has no "promo_code".
     */
    @SerializedName("promo_code")
    @Expose
    private String promoCodeValue;
    /**
     * Null rather than empty when "line_items" is absent. The getter hands out the stored list
     * itself.
     */
    @SerializedName("line_items")
    @Expose
    private List<LineItem> lineItems;
    /**
     * Both addresses are CartAddress, so equals can tell whether billing and shipping match field
     * for field.
     */
    @SerializedName("bill_address")
    @Expose
    private CartAddress billingAddress;
    @SerializedName("ship_address")
    @Expose
    private CartAddress shipAddress;
    @SerializedName("shipments")
    @Expose
    private List<Shipment> shipments;
    /**
     * Dates stay as the strings the shop sends and are not parsed here. completedAt stays null
     * while "completed_at" is absent or null.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("completed_at")
    @Expose
    private String completedAt;

    public int getCartId() {
        return cartId;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public String getToken() {
        return token;
    }

    public String getState() {
        return state;
    }

    public String getEmail() {
        return email;
    }

    public String getChannel() {
        return channel;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTotal() {
        return total;
    }

    public String getTax_total() {
        return tax_total;
    }

    public String getShip_total() {
        return ship_total;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public String getDisplayItemTotal() {
        return displayItemTotal;
    }

    public String getDisplayShipTotal() {
        return displayShipTotal;
    }

    public String getDisplayAdjustmentTotal() {
        return displayAdjustmentTotal;
    }

    public String getDisplayIncludedTaxTotal() {
        return displayIncludedTaxTotal;
    }

    public String getDisplayPromotionDiscountTotal() {
        return displayPromotionDiscountTotal;
    }

    public String getPromoCodeValue() {
        return promoCodeValue;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public CartAddress getBillingAddress() {
        return billingAddress;
    }

    public CartAddress getShipAddress() {
        return shipAddress;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCompletedAt() {
        return completedAt;
    }
}
