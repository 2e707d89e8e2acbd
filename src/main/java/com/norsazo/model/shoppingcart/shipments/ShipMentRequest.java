package com.norsazo.model.shoppingcart.shipments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the checkout call that chooses the delivery; Gson writes it under "order".
 */
public class ShipMentRequest {

    /**
     * Resulting body: {"order": {"shipments_attributes": [{"id": ..., "selected_shipping_rate_id":
     * ...}]}}.
     */
    @SerializedName("order")
    @Expose
    private ShipMentAttributeRequest shipMentAttributeRequest;

    public void setShipMentAttributeRequest(ShipMentAttributeRequest shipMentAttributeRequest) {
        this.shipMentAttributeRequest = shipMentAttributeRequest;
    }
}
