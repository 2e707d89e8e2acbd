/*
 * Bean for one feature of a product: its id, the owning product id and two titles.
 */
package com.norsazo.entity.brands;

/**
 * Row of feature_table.
 */
public class Feature {

    private int featureId;
    /**
     * Nullable, so a feature need not belong to a product.
     */
    private Integer productsId;
    /**
     * defaultTitle and title are stored independently; nothing here falls back from one to the
     * other when either is null.
     */
    private String defaultTitle;
    private String title;

    public Feature() {
    }

    public int getFeatureId() {
        return featureId;
    }

    public void setFeatureId(int featureId) {
        this.featureId = featureId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public String getDefaultTitle() {
        return defaultTitle;
    }

    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
