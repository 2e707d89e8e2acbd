/*
 * Extends the shared BaseDao contract for RelatedProducts with one extra bulk deleteAll.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RelatedProducts;
import java.util.List;

public interface RelatedProductsDao extends BaseDao<RelatedProducts> {

    void deleteAll();
}
