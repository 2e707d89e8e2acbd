package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ArticleForColors;

/**
 * BaseDao supplies insert, update and delete; this interface adds deleteAll.
 */
public interface ArticleForColorsDao extends BaseDao<ArticleForColors> {

    void deleteAll();
}
