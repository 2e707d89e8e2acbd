/*
 * Mutable holder for four purchase values, set through setters with no checks. totalPrice is a
 * primitive double, so it reads 0.0 until set, while the three strings stay null.
 */
package com.norsazo.model.fbevent;

/**
 * The values of one purchase as they go to the Facebook purchase event.
 */
public class PurchaseFBEvent {

    private String contentType;
    private String content;
    private double totalPrice;
    private String currency;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
