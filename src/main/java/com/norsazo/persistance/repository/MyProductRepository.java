/*
 * Singleton read access to the user's saved products through MyProductsDao, returning either all
 * of them or only those tied to one selected colour id. Both methods return the DAO's Maybe
 * unchanged, so query timing and threading follow the DAO.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyProductsDao;

import io.reactivex.Maybe;

import java.util.List;

public class MyProductRepository {
    private static MyProductRepository myProductRepository;
    private BrandsDatabase database;
    private final MyProductsDao myProductsDao;

    private MyProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myProductsDao = database.getMyProductsDao();
    }

    /**
     * The private constructor makes this the only way to get an instance, and only the first
     * caller's context is used.
     */
    public static MyProductRepository getInstance(Context context) {
        if (myProductRepository == null) {
            myProductRepository = new MyProductRepository(context);
        }
        return myProductRepository;
    }

    public Maybe<List<MyProductsCustomObject>> getMyProductsList() {
        return myProductsDao.getMyAllProducts();
    }

    public Maybe<List<MyProductsCustomObject>> getMyProductsListForSelectedColor(String selectedColorId) {
        return myProductsDao.getMyAllProductsForSelectedColor(selectedColorId);
    }

}
