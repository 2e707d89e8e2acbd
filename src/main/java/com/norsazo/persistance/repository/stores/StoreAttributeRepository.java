/*
 * Stores and reads store attributes through one shared repository backed by the StoreAttributeDao
 * from BrandsDatabase; inserts number the rows before handing them to the DAO.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreAttributeDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreAttributeRepository {

    private static StoreAttributeRepository storeAttributeRepository;
    private BrandsDatabase database;
    private StoreAttributeDao storeAttributeDao;

    /**
     * Returns one lazily created instance; the Context passed to later calls is unused.
     */
    public static StoreAttributeRepository getInstance(Context context) {
        if (storeAttributeRepository == null) {
            storeAttributeRepository = new StoreAttributeRepository(context);
        }
        return storeAttributeRepository;
    }

    public StoreAttributeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeAttributeDao = database.getStoreAttributeDao();
    }

    public Observable<StoreAttribute> getStoreAttribute(String storeAttributeId) {
        return storeAttributeDao.getStoreAttribute(storeAttributeId);
    }

    public void insertStoreAttributeData(List<StoreAttribute> storeAttributeList) {
        // Overwrites each item's store id with its 1-based list position before the batch insert,
        // so three attributes get ids 1, 2 and 3 whatever ids they arrived with; the caller's own
        // objects are changed.
        for (int i = 0; i < storeAttributeList.size(); i++) {
            StoreAttribute storeAttribute = storeAttributeList.get(i);
            storeAttribute.setStoreId(i + 1);
        }
        storeAttributeDao.insert(storeAttributeList);
    }

    public void clearStoreAttributes() {
        storeAttributeDao.deleteAll();
    }
}
