/*
 * Holds one article id string linked by productSkuMapId, the field name also used for the key of
 * ProductSkuMap.
 */
package com.norsazo.entity.sku;

/**
 * Row of article_ids_products_table.
 */
public class ArticleIdsForProducts {

    /**
     * Primitive int key, 0 until set.
     */
    private int articleIdsProductsPrimaryKey;
    private Integer productSkuMapId;
    /**
     * Named articleIdProducts, unlike articleId in ArticleIdsForColors, so code handling both must
     * pick the right accessor.
     */
    private String articleIdProducts;

    public ArticleIdsForProducts() {
    }

    public int getArticleIdsProductsPrimaryKey() {
        return articleIdsProductsPrimaryKey;
    }

    public void setArticleIdsProductsPrimaryKey(int articleIdsProductsPrimaryKey) {
        this.articleIdsProductsPrimaryKey = articleIdsProductsPrimaryKey;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public String getArticleIdProducts() {
        return articleIdProducts;
    }

    public void setArticleIdProducts(String articleIdProducts) {
        this.articleIdProducts = articleIdProducts;
    }
}
