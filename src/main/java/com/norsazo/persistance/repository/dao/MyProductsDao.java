/*
 * Declares two Maybe list queries of product rows with idea names, the second filtered by a colour
 * id, on top of the BaseDao writes.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.MyProducts;
import com.norsazo.model.MyProductsCustomObject;
import io.reactivex.Maybe;
import java.util.List;

public interface MyProductsDao extends BaseDao<MyProducts> {

    Maybe<List<MyProductsCustomObject>> getMyAllProducts();

    Maybe<List<MyProductsCustomObject>> getMyAllProductsForSelectedColor(String selectedColorId);
}
