/*
 * Data access contract for ColorToProducts rows: the BaseDao operations plus a no-argument
 * deleteAll method.
 */
package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface ProductsForColorDao extends BaseDao<ColorToProducts> {

    void deleteAll();
}
