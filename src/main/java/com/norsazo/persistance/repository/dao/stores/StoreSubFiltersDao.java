/*
 * Declares sub filter access: the BaseDao writes, a deleteAll, and a stream of every stored
 * StoreSubFilter.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface StoreSubFiltersDao extends BaseDao<StoreSubFilter> {

    void deleteAll();

    Observable<List<StoreSubFilter>> getStoreSubFilters();
}
