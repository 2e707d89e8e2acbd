package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RelatedProducts;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.RelatedProductsDao;

import java.util.List;

/**
 * Writes and clears brand related products in the brands database through one shared instance.
 */
public class BaseRepository {

    private BrandsDatabase database;
    private RelatedProductsDao relatedProductsDao;
    private static BaseRepository baseRepository;

    public BaseRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        relatedProductsDao = database.getRelatedProductsDao();
    }

    /**
     * The first call's context builds the instance. Contexts passed later are not used.
     */
    public static BaseRepository getInstance(Context context) {
        if (baseRepository == null) {
            baseRepository = new BaseRepository(context);
        }
        return baseRepository;
    }

    public void insertBrandsRelatedProductsData(List<RelatedProducts> data) {
        // Ids are overwritten with 1..n in list order, so each load renumbers from 1. For example,
        // three items get 1, 2 and 3, whatever ids they came with.
        for (int i = 0; i < data.size(); i++) {
            RelatedProducts object = data.get(i);
            object.setRelatedProductsId(i + 1);
        }
        relatedProductsDao.insert(data);
    }

    public void clearBrandsRelatedProducts() {
        relatedProductsDao.deleteAll();
    }
}
