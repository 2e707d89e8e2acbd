package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleIdsForColors;

/**
 * BaseDao supplies insert, update and delete; deleteAll is added here.
 */
public interface ArticleIdsForColorsDao extends BaseDao<ArticleIdsForColors> {

    void deleteAll();
}
