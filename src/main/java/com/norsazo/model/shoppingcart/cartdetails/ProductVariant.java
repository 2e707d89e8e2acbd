/*
 * Reads a cart line's variant from the shop's JSON; every field has a getter only, so Gson alone
 * fills them. Ids such as productId and colorId arrive as strings, not numbers. The option list
 * holds Serializable OptionValue entries, so the variant can be serialized along with its line
 * item.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The variant a line item holds: the product, its colour, size and sku.
 */
public class ProductVariant implements Serializable {

    /**
     * The field and its getter keep the JSON key's snake-case name as it stands.
     */
    @SerializedName("santa_maria_product_id")
    @Expose
    private String santa_maria_product_id;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("color_id")
    @Expose
    private String colorId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("color_hex")
    @Expose
    private String colorHex;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("display_image")
    @Expose
    private String displayImage;
    /**
     * Null when the shop omits "option_values", and an empty list for an empty array. The getter
     * returns the stored list itself, so changing that list changes this variant.
     */
    @SerializedName("option_values")
    @Expose
    private List<OptionValue> optionValues;

    public String getSanta_maria_product_id() {
        return santa_maria_product_id;
    }

    public String getProductId() {
        return productId;
    }

    public String getColorId() {
        return colorId;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getColorHex() {
        return colorHex;
    }

    public String getSize() {
        return size;
    }

    public String getSku() {
        return sku;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public List<OptionValue> getOptionValues() {
        return optionValues;
    }
}
