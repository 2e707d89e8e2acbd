/*
 * Reads one option value of a variant from the shop's JSON into getter-only fields. It is
 * Serializable so it can go along inside a serialized ProductVariant.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One option of a variant, such as its size or colour, with the name of its option type.
 */
public class OptionValue implements Serializable {

    /**
     * Integer, so an absent "id" reads as null, not 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Read from "presentation" and kept apart from name. The option type likewise has both a name
     * field and a presentation field.
     */
    @SerializedName("presentation")
    @Expose
    private String presentation;
    @SerializedName("option_type_name")
    @Expose
    private String optionTypeName;
    @SerializedName("option_type_presentation")
    @Expose
    private String optionTypePresentation;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPresentation() {
        return presentation;
    }

    public String getOptionTypeName() {
        return optionTypeName;
    }

    public String getOptionTypePresentation() {
        return optionTypePresentation;
    }
}
