package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Feature;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.FeatureDao;

import java.util.List;

public class FeatureRepository {

    private BrandsDatabase database;
    private FeatureDao featureDao;
    private static FeatureRepository featureRepository;

    public FeatureRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        featureDao = database.getFeatureDao();
    }

    public static FeatureRepository getInstance(Context context) {
        if (featureRepository == null) {
            featureRepository = new FeatureRepository(context);
        }
        return featureRepository;
    }

    /**
     * Overwrites each feature's id with its list position plus one, so three features get ids 1, 2
     * and 3, before inserting them. The caller's objects are changed.
     */
    public void insertBrandsFeatureData(List<Feature> data) {
        for (int i = 0; i < data.size(); i++) {
            Feature object = data.get(i);
            object.setFeatureId(i + 1);
        }
        featureDao.insert(data);
    }

    public void clearBrandsFeature() {
        featureDao.deleteAll();
    }
}
