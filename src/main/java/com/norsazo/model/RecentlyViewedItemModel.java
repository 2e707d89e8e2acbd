/*
 * Plain holder for one recently viewed entry. Each of the three constructors fills exactly one of
 * the colour, product or product-colour items and leaves the other two null. The int type travels
 * with the item so that callers can tell which getter holds the data.
 */
package com.norsazo.model;

public class RecentlyViewedItemModel {

    /**
     * Not set by any constructor; it stays null until setTimeStamp is called.
     */
    private String timeStamp;
    private int type;
    private RecentlyViewedItemColor itemColor;
    private RecentlyViewedItemProduct itemProduct;
    private RecentlyViewedItemProdColor itemProductColor;
    /**
     * The colour-only constructor leaves this at its default of false.
     */
    private boolean isFromColorDetail;

    /**
     * The product fields stay null here; only getItemColor returns data.
     */
    public RecentlyViewedItemModel(int type, RecentlyViewedItemColor itemColor) {
        this.type = type;
        this.itemColor = itemColor;
    }

    /**
     * The product and product-colour constructors differ only in the type of the third argument,
     * so the static type of that argument decides which field is filled.
     */
    public RecentlyViewedItemModel(int type, boolean isFromColorDetail, RecentlyViewedItemProdColor itemProductColor) {
        this.type = type;
        this.isFromColorDetail = isFromColorDetail;
        this.itemProductColor = itemProductColor;
    }

    public RecentlyViewedItemModel(int type, boolean isFromColorDetail, RecentlyViewedItemProduct itemProduct) {
        this.type = type;
        this.isFromColorDetail = isFromColorDetail;
        this.itemProduct = itemProduct;
    }

    public RecentlyViewedItemColor getItemColor() {
        return itemColor;
    }

    public void setItemColor(RecentlyViewedItemColor itemColor) {
        this.itemColor = itemColor;
    }

    public RecentlyViewedItemProduct getItemProduct() {
        return itemProduct;
    }

    public void setItemProduct(RecentlyViewedItemProduct itemProduct) {
        this.itemProduct = itemProduct;
    }

    public RecentlyViewedItemProdColor getItemProductColor() {
        return itemProductColor;
    }

    public void setItemProductColor(RecentlyViewedItemProdColor itemProductColor) {
        this.itemProductColor = itemProductColor;
    }

    public boolean isFromColorDetail() {
        return isFromColorDetail;
    }

    public void setFromColorDetail(boolean fromColorDetail) {
        isFromColorDetail = fromColorDetail;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
