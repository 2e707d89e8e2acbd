/*
 * Carries totals the app sets through setters, since no field has a Gson annotation. It has
 * DiscountItem's discount fields but no error or message fields. It also calls the delivery amount
 * deliveryCost, so the two row types are not interchangeable.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/**
 * The totals row after the line items of the order summary.
 */
public class OrderSummarySubTotal implements ShoppingCartItem {

    private String deliveryCost;
    private String subTotal;
    /**
     * False until setDiscountApplied(true) is called. discountAmount and discountCode are stored
     * whatever this flag says.
     */
    private boolean discountApplied;
    private String discountAmount;
    private String discountCode;

    public String getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(String deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public boolean isDiscountApplied() {
        return discountApplied;
    }

    public void setDiscountApplied(boolean discountApplied) {
        this.discountApplied = discountApplied;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }
}
