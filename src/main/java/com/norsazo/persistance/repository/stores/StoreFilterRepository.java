/*
 * Reads and writes store filters through one shared repository over the StoreFilterDao from
 * BrandsDatabase; inserts give each filter a key taken from its list position.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreFilterDao;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreFilterRepository {

    private static StoreFilterRepository storeFilterRepository;
    private BrandsDatabase database;
    private StoreFilterDao storeFilterDao;
    private StoreSubFiltersDao storeSubFiltersDao;

    /**
     * Creates the instance on first use and returns that same one on every later call.
     */
    public static StoreFilterRepository getInstance(Context context) {
        if (storeFilterRepository == null) {
            storeFilterRepository = new StoreFilterRepository(context);
        }
        return storeFilterRepository;
    }

    public StoreFilterRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeFilterDao = database.getStoreFilterDao();
        storeSubFiltersDao = database.getStoreSubFiltersDao();
    }

    public Observable<List<StoreFilters>> getAllStoreFilters() {
        return storeFilterDao.getAllStoreFilters();
    }

    public void insertStoreFilterData(List<StoreFilters> storeFiltersList) {
        // Sets each filter's primary key to its 1-based position, for example 1, 2, 3 for three
        // filters. StoreSubFiltersRepository.insertSubFiltersData reads these keys as parent ids,
        // so this must run on the same list before the sub-filters are inserted.
        for (int i = 0; i < storeFiltersList.size(); i++) {
            StoreFilters storeFilters = storeFiltersList.get(i);
            storeFilters.setFilterPrimaryKeyId(i + 1);
        }
        storeFilterDao.insert(storeFiltersList);
    }

    public void clearStoreFilters() {
        storeFilterDao.deleteAll();
    }
}
