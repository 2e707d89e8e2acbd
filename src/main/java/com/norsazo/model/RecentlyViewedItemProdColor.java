package com.norsazo.model;

/**
 * A recently viewed product in one colour.
 */
public class RecentlyViewedItemProdColor {

    private String productColorId;
    private String productImagePath;
    private String colorUid;
    private String colorPrimaryLabel;
    private String colorSecondaryLabel;
    private String colorRGB;
    private String collectionId;

    public RecentlyViewedItemProdColor(String productColorId, String productImagePath, String colorUid, String colorPrimaryLabel,
                                       String colorSecondaryLabel, String colorRGB, String collectionId) {
        this.productColorId = productColorId;
        this.productImagePath = productImagePath;
        this.colorUid = colorUid;
        this.colorPrimaryLabel = colorPrimaryLabel;
        this.colorSecondaryLabel = colorSecondaryLabel;
        this.colorRGB = colorRGB;
        this.collectionId = collectionId;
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
