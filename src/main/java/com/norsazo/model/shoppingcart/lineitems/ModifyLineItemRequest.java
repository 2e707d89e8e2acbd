package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a line-item update; Gson writes the list under "order".
 */
public class ModifyLineItemRequest {

    /**
     * Resulting body: {"order": {"line_items_attributes": [{"id": ..., "quantity": ...}]}}.
     */
    @SerializedName("order")
    @Expose
    private LineItemsAttributeList lineItemsAttributeList;

    public void setLineItemsAttributeList(LineItemsAttributeList lineItemsAttributeList) {
        this.lineItemsAttributeList = lineItemsAttributeList;
    }
}
