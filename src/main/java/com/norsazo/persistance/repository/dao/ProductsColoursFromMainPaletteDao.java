/*
 * Extends BaseDao for ProductsColoursForTesters with a lookup emitting at most one Products, a
 * clear-all, and an Observable of string lists.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface ProductsColoursFromMainPaletteDao extends BaseDao<ProductsColoursForTesters> {
    Maybe<Products> getProductsForTesters(String productUid);


    void deleteAll();

    Observable<List<String>> getColorUIDFromTester();
}
