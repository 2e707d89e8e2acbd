/*
 * Data access contract for ColorToProductsCategory rows: the BaseDao operations plus a no-argument
 * deleteAll.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface ColorToProductsCategoryDao extends BaseDao<ColorToProductsCategory> {

    void deleteAll();
}
