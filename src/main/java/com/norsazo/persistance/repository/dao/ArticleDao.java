/*
 * DAO contract for stored articles: the BaseDao operations, lookups by product id with or without
 * a colour, and a clear-all.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.Article;

import java.util.List;

public interface ArticleDao extends BaseDao<Article> {

    /**
     * Column name qualified with its table, usable in queries that name more than one table.
     */
    String ARTICLE_TABLE_PRODUCT_ID = "article_table.productId";

    List<Article> getArticlesForGivenProduct(String prodId);

    List<Article> getArticlesForGivenProductAndColor(String prodId, String color);

    void deleteAll();
}
