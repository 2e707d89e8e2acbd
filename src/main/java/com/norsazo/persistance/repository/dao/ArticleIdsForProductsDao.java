package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForProducts;

/**
 * Inherits insert, update and delete from BaseDao, adding only deleteAll.
 */
public interface ArticleIdsForProductsDao extends BaseDao<ArticleIdsForProducts> {

    void deleteAll();
}
