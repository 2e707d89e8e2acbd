/*
 * Reads one cart line from the shop's JSON and also carries two values the device sets afterwards.
 * The annotated fields have getters only and are filled by Gson. displayImage and
 * interiorOrExterior are the only fields with setters. The class is Serializable, as are the
 * ProductVariant and OptionValue it holds.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One line of a cart. The display image and the interior/exterior category are filled in on the
 * device from the product catalogue.
 */
public class LineItem implements Serializable, ShoppingCartItem {

    /**
     * Integer rather than int, so a key missing from the JSON leaves null here, not 0. Callers
     * that unbox id or quantity must check for null first.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("quantity")
    @Expose
    private Integer quantity;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("display_price")
    @Expose
    private String displayPrice;
    @SerializedName("display_amount")
    @Expose
    private String display_amount;
    @SerializedName("display_total")
    @Expose
    private String displayTotal;
    @SerializedName("variant")
    @Expose
    private ProductVariant productVariant;
    /**
     * Separate from ProductVariant's displayImage, which Gson reads from "display_image". This one
     * is filled through setDisplayImage.
     */
    private String displayImage;
    private String interiorOrExterior;

    public Integer getId() {
        return id;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getPrice() {
        return price;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }
}
