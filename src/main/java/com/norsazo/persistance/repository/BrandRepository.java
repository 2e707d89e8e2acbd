/*
 * Gives access to stored brands through a lazily shared instance built on the app's database:
 * reading them as an Observable and replacing them with clear and insert.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Brand;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.BrandDao;

import io.reactivex.Observable;

import java.util.List;

public class BrandRepository {

    private BrandsDatabase database;
    private BrandDao brandDao;
    private static BrandRepository brandRepository;

    public BrandRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        brandDao = database.getBrandDao();
    }

    /**
     * The first call builds the shared instance; later calls return it and ignore their context
     * argument.
     */
    public static BrandRepository getInstance(Context context) {
        if (brandRepository == null) {
            brandRepository = new BrandRepository(context);
        }
        return brandRepository;
    }

    public void clearBrands(){
        brandDao.deleteAll();
    }

    public Observable<List<Brand>> getAllBrands() {
        return brandDao.getAllBrands();
    }

    /**
     * Overwrites each brand's id with its 1-based position before the insert, so ids restart at 1
     * for every batch.
     */
    public void insertBrandsData(List<Brand> data) {
        for (int i = 0; i < data.size(); i++) {
            Brand object = data.get(i);
            object.setBrandId(i + 1);
        }
        brandDao.insert(data);
    }
}
