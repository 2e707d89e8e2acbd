/*
 * Holds one article id string linked by articleForColorsId, the same name as the key of
 * ArticleForColors.
 */
package com.norsazo.entity.sku;

/**
 * Row of article_ids_colors_table.
 */
public class ArticleIdsForColors {

    /**
     * Primitive int key, 0 until set.
     */
    private int articleIdsPrimaryKey;
    /**
     * Integer link, so it may be null; comparing it with the int key of ArticleForColors unboxes
     * it and throws NullPointerException on null.
     */
    private Integer articleForColorsId;
    private String articleId;

    public ArticleIdsForColors() {
    }

    public int getArticleIdsPrimaryKey() {
        return articleIdsPrimaryKey;
    }

    public void setArticleIdsPrimaryKey(int articleIdsPrimaryKey) {
        this.articleIdsPrimaryKey = articleIdsPrimaryKey;
    }

    public Integer getArticleForColorsId() {
        return articleForColorsId;
    }

    public void setArticleForColorsId(Integer articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
