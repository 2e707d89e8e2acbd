/*
 * Declares store filter access: the BaseDao writes, a deleteAll, an ordered stream of all filters,
 * and a stream of all sub filters.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreFilterDao extends BaseDao<StoreFilters> {
    Observable<List<StoreFilters>> getAllStoreFilters();

    void deleteAll();

    Observable<List<StoreSubFilter>> getStoreSubFilters();
}
