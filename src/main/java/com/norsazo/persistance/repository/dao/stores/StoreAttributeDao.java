/*
 * Declares store attribute access: the BaseDao writes, clearing all rows, and watching the
 * attribute stored under a given name.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.StoreAttribute;
import com.norsazo.persistance.repository.dao.BaseDao;

import io.reactivex.Observable;

public interface StoreAttributeDao extends BaseDao<StoreAttribute> {

    void deleteAll();

    Observable<StoreAttribute> getStoreAttribute(String name);
}
