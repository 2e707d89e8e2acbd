/*
 * Wraps the line-item changes under "line_items_attributes" and sits under "order" in a
 * ModifyLineItemRequest. By default Gson leaves out a null list.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The order part of a line-item update.
 */
public class LineItemsAttributeList {

    @SerializedName("line_items_attributes")
    @Expose
    private List<LineItemsAttributeRequest> lineItemsAttributes;

    public void setLineItemsAttributes(List<LineItemsAttributeRequest> lineItemsAttributes) {
        this.lineItemsAttributes = lineItemsAttributes;
    }
}
