/*
 * Singleton access to stored product filters: clear them, read the active ones or those matching
 * sub-category names, and insert a new batch. Insert renumbers ids from list position before
 * writing. Because of that, inserting a second batch without clearing first reuses the same ids 1
 * to n.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductFilterDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductFiltersRepository {

    private static ProductFiltersRepository productFiltersRepository;
    private BrandsDatabase database;
    private ProductFilterDao productFilterDao;

    public ProductFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productFilterDao = database.getProductFilterDao();
    }

    public static ProductFiltersRepository getInstance(Context context) {
        if (productFiltersRepository == null)
            productFiltersRepository = new ProductFiltersRepository(context);
        return productFiltersRepository;
    }

    /**
     * Calls the DAO delete directly, with no Rx wrapper, on the caller's thread.
     */
    public void clearProductFilterData() {
        productFilterDao.deleteAll();
    }

    public Observable<List<ProductFilter>> getAllActiveProductFilters() {
        return productFilterDao.getProductFilters();
    }

    public Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> subCategoryNames) {
        return productFilterDao.getProductFiltersWithNames(subCategoryNames);
    }

    public void insertProductFilterData(List<ProductFilter> list) {
        // Overwrites any ids the items carry with their position plus one, so three filters get
        // ids 1, 2 and 3. The caller's objects are changed in place.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setProductFilterId(i + 1);//ids start at 1
        }
        productFilterDao.insert(list);
    }
}
