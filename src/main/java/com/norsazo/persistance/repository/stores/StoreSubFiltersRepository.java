/*
 * Reads and stores the sub-filters nested under each store filter, flattening them into single-row
 * inserts with their own keys and parent links.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreSubFiltersDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreSubFiltersRepository {

    private static StoreSubFiltersRepository storeSubFiltersRepository;
    private BrandsDatabase database;
    private StoreSubFiltersDao storeSubFiltersDao;

    public static StoreSubFiltersRepository getInstance(Context context) {
        if (storeSubFiltersRepository == null) {
            storeSubFiltersRepository = new StoreSubFiltersRepository(context);
        }
        return storeSubFiltersRepository;
    }

    public StoreSubFiltersRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        storeSubFiltersDao = database.getStoreSubFiltersDao();
    }

    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        return storeSubFiltersDao.getStoreSubFilters();
    }

    /**
     * One counter runs across all parents, so keys go from 1 to the total: parents with 2 and 3
     * sub-filters give keys 1 and 2 linked to the first parent's key, then 3, 4 and 5 linked to
     * the second's. Parent ids come from getFilterPrimaryKeyId, which
     * StoreFilterRepository.insertStoreFilterData sets, so that must run on this list first.
     */
    public void insertSubFiltersData(List<StoreFilters> storeFilterList) {
        int position = 0;
        for (int i = 0; i < storeFilterList.size(); i++) {
            for (StoreSubFilter subFilter : storeFilterList.get(i).getListSubFilter()) {
                subFilter.setFilterPrimaryKeyId(++position);
                subFilter.setParentCategoryId(storeFilterList.get(i).getFilterPrimaryKeyId());
                // Each sub-filter is inserted with its own DAO call rather than as one batch.
                storeSubFiltersDao.insert(subFilter);
            }
        }
    }

    public void clearSubFilters() {
        storeSubFiltersDao.deleteAll();
    }
}
