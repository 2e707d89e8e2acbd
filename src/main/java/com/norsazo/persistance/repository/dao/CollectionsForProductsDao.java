package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.CollectionsForProducts;

/**
 * BaseDao supplies insert, update and delete; this interface adds deleteAll.
 */
public interface CollectionsForProductsDao extends BaseDao<CollectionsForProducts> {

    void deleteAll();
}
