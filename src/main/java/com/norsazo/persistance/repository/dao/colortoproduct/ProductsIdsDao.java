package com.norsazo.persistance.repository.dao.colortoproduct;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Flowable;

import java.util.List;

public interface ProductsIdsDao extends BaseDao<ProductsIds> {

    /**
     * Removes every ProductsIds row.
     */
    void deleteAll();

    /**
     * Emits the products for the given id and can emit again later; the argument is a String.
     */
    Flowable<List<Products>> getProductsForColors(String productsForColorId);
}
