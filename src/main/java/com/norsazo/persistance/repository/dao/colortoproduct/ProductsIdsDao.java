package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Maybe;

import java.util.List;

public interface ProductsIdsDao extends BaseDao<ProductsIds> {

    /**
     * Removes every ProductsIds row.
     */
    void deleteAll();

    /**
     * Emits the products for the given colour uid once, or completes empty.
     */
    Maybe<List<Products>> getProductsForColors(String productsForColorId);
}
