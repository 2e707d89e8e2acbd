/*
 * Passes colour-to-product lookups through to the database's ProductsIdsDao. getInstance creates
 * the repository on its first call and returns that same object afterwards.
 */
package com.norsazo.persistance.repository.colortoproducts;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.colortoproduct.ProductsIdsDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsIdsRepository {

    private static ProductsIdsRepository repository;

    private ProductsIdsDao productsIdsDao;

    public ProductsIdsRepository(Context context) {
        BrandsDatabase database = BrandsDatabase.getInstance(context);
        productsIdsDao = database.getProductsIdsDao();
    }

    public static ProductsIdsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new ProductsIdsRepository(context);
        }
        return repository;
    }

    public Maybe<List<Products>> getProductsForColors(final String colorList) {
        // colorList is one String, passed to the DAO unchanged. The Maybe comes straight from the
        // DAO.
        return productsIdsDao.getProductsForColors(colorList);
    }

}
