package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;

import io.reactivex.h_2;
import io.reactivex.k;

import java.util.List;

/**
 * Extends BaseDao for the row type ProductsColoursForTesters, while the lookup returns Products.
 */
public interface ProductsColoursFromMainPaletteDao extends BaseDao<ProductsColoursForTesters> {
    h_2<Products> getProductsForTesters(String productUid);


    void deleteAll();

    k<List<String>> getColorUIDFromTester();
}
