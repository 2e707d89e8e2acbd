/*
 * Singleton over ProductsColoursFromMainPaletteDao that stores product colours used for testers
 * and looks up a tester's product by id. Insert numbers rows from their list position before
 * writing, and clearProductsColoursForTesters deletes all stored rows. Both call the DAO on the
 * caller's thread with no Rx wrapper.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Maybe;

import java.util.List;

public class ProductsColoursFromMainPaletteRepository {
    private static ProductsColoursFromMainPaletteRepository repository;
    private BrandsDatabase database;
    private ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;

    public ProductsColoursFromMainPaletteRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
    }

    /**
     * Returns the instance created on the first call; the public constructor can still build
     * separate instances over the same database.
     */
    public static ProductsColoursFromMainPaletteRepository getInstance(Context context) {
        if (repository == null)
            repository = new ProductsColoursFromMainPaletteRepository(context);
        return repository;
    }

    public void clearProductsColoursForTesters() {
        productsColoursFromMainPaletteDao.deleteAll();
    }

    public Maybe<Products> getProductsForTesters(String id) {
        return productsColoursFromMainPaletteDao.getProductsForTesters(id);
    }

    public void insertProductsColoursForTesters(List<ProductsColoursForTesters> list) {
        // Each item's colours id is overwritten with its index plus one, so a two-item list gets
        // ids 1 and 2 whatever they held before.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setProductColoursId(i + 1);//ids start at 1
        }
        productsColoursFromMainPaletteDao.insert(list);
    }
}
