/*
 * Holds summary-row values that the app sets itself. No field carries a Gson annotation, and each
 * has a getter and setter pair. Amounts are ready-to-show strings, so nothing here adds or formats
 * money. The class implements ShoppingCartItem so one list can hold this row next to LineItem
 * rows.
 */
package com.norsazo.model.shoppingcart.cartdetails;

/**
 * The summary row after the line items of the cart list: totals and the coupon state.
 */
public class DiscountItem implements ShoppingCartItem {

    /**
     * error and discountApplied start as false until their setters run. The flags and the message
     * strings are separate fields, so nothing keeps error and errorMessage in step.
     */
    private boolean error;
    private String estimatedDeliveryCost;
    private String subTotal;
    private boolean discountApplied;
    private String discountAmount;
    /**
     * Stored apart from discountApplied, so a code can be kept while that flag is false.
     */
    private String discountCode;
    private String successMessage;
    private String errorMessage;

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }

    public String getEstimatedDeliveryCost() {
        return estimatedDeliveryCost;
    }

    public void setEstimatedDeliveryCost(String estimatedDeliveryCost) {
        this.estimatedDeliveryCost = estimatedDeliveryCost;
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

    public String getSuccessMessage() {
        return successMessage;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
