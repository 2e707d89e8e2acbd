/*
 * Mutable holder whose fields are set one at a time: the product items for the event, the product
 * name, a numeric price and a display price. price and friendlyPrice are stored independently, so
 * nothing keeps the text in step with the number.
 */
package com.norsazo.model.fbevent;

import com.norsazo.analytics.FacebookAnalytics;

import java.util.List;

/**
 * Facebook add-to-cart event built before the cart call and sent once the cart answers.
 */
public class AddToCartFBEvent {

    private List<FacebookAnalytics.ProductItem> fbContentList;
    private String productName;
    private double price;
    private String friendlyPrice;

    public List<FacebookAnalytics.ProductItem> getFbContentList() {
        return fbContentList;
    }

    public void setFbContentList(List<FacebookAnalytics.ProductItem> fbContentList) {
        this.fbContentList = fbContentList;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getFriendlyPrice() {
        return friendlyPrice;
    }

    public void setFriendlyPrice(String friendlyPrice) {
        this.friendlyPrice = friendlyPrice;
    }
}
