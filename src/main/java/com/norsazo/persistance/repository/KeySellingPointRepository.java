/*
 * Gives access to stored key selling points. A product's points are read by numeric product id as
 * an Observable, and the stored set is replaced with clear and then insert. A static field holds
 * the one instance that getInstance hands out.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.KeySellingPoint;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.KeySellingPointDao;

import io.reactivex.Observable;

import java.util.List;

public class KeySellingPointRepository {

    private BrandsDatabase database;
    private KeySellingPointDao keySellingPointDao;
    private LiveData<List<KeySellingPoint>> keySellingPointList;
    private static KeySellingPointRepository keySellingPointRepository;

    public KeySellingPointRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        keySellingPointDao = database.getKeySellingPointDao();
    }

    /**
     * Creates the instance on the first call; later calls return it and ignore the context.
     */
    public static KeySellingPointRepository getInstance(Context context) {
        if (keySellingPointRepository == null) {
            keySellingPointRepository = new KeySellingPointRepository(context);
        }
        return keySellingPointRepository;
    }

    public Observable<List<KeySellingPoint>> getProductKeySellingPointList(int id) {
        return keySellingPointDao.getKeySellingPointsForProduct(id);
    }

    /**
     * Overwrites each point's id with its 1-based position before inserting; e.g. a list of five
     * gets ids 1 to 5.
     */
    public void insertBrandsKeySellingPointsListData(List<KeySellingPoint> data) {
        for (int i = 0; i < data.size(); i++) {
            KeySellingPoint object = data.get(i);
            object.setKeySellingPointId(i + 1);
        }
        keySellingPointDao.insert(data);
    }

    /**
     * Removes every stored key selling point, typically before
     * insertBrandsKeySellingPointsListData loads a new set.
     */
    public void clearBrandsKeySellingPointsList(){
        keySellingPointDao.deleteAll();
    }
}
