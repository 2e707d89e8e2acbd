/*
 * Holds one colour uid under a productSkuMapId; its int key has the same name as the Integer link
 * field in ArticleIdsForColors.
 */
package com.norsazo.entity.sku;

/**
 * Row of article_for_colors_table.
 */
public class ArticleForColors {

    private int articleForColorsId;
    /**
     * Integer, so null is accepted here, while the key above is a primitive int that defaults to
     * 0.
     */
    private Integer productSkuMapId;
    private String uid;

    public ArticleForColors() {
    }

    public int getArticleForColorsId() {
        return articleForColorsId;
    }

    public void setArticleForColorsId(int articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
