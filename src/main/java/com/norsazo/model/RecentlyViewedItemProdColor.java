/*
 * Immutable holder for a recently viewed product shown in one colour. It pairs the product colour
 * id and image path with the colour's uid, labels and RGB text, all set once by the constructor.
 */
package com.norsazo.model;

/**
 * A recently viewed product in a colour.
 */
public class RecentlyViewedItemProdColor {

    private String productColorId;
    private String productImagePath;
    private String colorUid;
    private String colorPrimaryLabel;
    private String colorSecondaryLabel;
    private String colorRGB;
    private String colorCollectionId;

    /**
     * Every parameter is a String, so two swapped arguments still compile. Keep this order:
     * product colour id, image path, colour uid, primary label, secondary label, RGB, collection
     * id.
     */
    public RecentlyViewedItemProdColor(String productColorId, String productImagePath, String colorUid, String colorPrimaryLabel, String colorSecondaryLabel, String colorRGB, String colorCollectionId) {
        this.productColorId = productColorId;
        this.productImagePath = productImagePath;
        this.colorUid = colorUid;
        this.colorPrimaryLabel = colorPrimaryLabel;
        this.colorSecondaryLabel = colorSecondaryLabel;
        this.colorRGB = colorRGB;
        this.colorCollectionId = colorCollectionId;
    }

    public String getProductColorId() {
        return productColorId;
    }

    public String getProductImagePath() {
        return productImagePath;
    }

    public String getColorUid() {
        return colorUid;
    }

    public String getColorPrimaryLabel() {
        return colorPrimaryLabel;
    }

    public String getColorSecondaryLabel() {
        return colorSecondaryLabel;
    }

    public String getColorRGB() {
        return colorRGB;
    }
}
