/*
 * Builds the add-to-cart body through setters only. Unset fields stay null, and by default Gson
 * skips null fields, so an unset colorId sends no "color_id". The quantity is nested under
 * "line_item" as a LineItemRequest.
 */
package com.norsazo.model.shoppingcart.lineitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of an add-to-cart request: the article, an optional colour and the quantity.
 */
public class CartItemRequest {

    @SerializedName("article_number")
    @Expose
    private String articleNumber;
    @SerializedName("color_id")
    @Expose
    private String colorId;
    @SerializedName("line_item")
    @Expose
    private LineItemRequest lineItemRequest;

    public void setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
    }

    public void setColorId(String colorId) {
        this.colorId = colorId;
    }

    public void setLineItemRequest(LineItemRequest lineItemRequest) {
        this.lineItemRequest = lineItemRequest;
    }
}
