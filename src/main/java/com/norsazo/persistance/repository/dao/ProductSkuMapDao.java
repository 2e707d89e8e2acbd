/*
 * Adds deleteAll for ProductSkuMap rows to the BaseDao methods.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.sku.ProductSkuMap;

public interface ProductSkuMapDao extends BaseDao<ProductSkuMap> {

    void deleteAll();
}
