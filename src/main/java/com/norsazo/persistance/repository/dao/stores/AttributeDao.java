/*
 * Data access contract for stores Attribute rows: BaseDao operations plus a no-argument deleteAll.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.persistance.repository.dao.BaseDao;

public interface AttributeDao extends BaseDao<Attribute> {

    void deleteAll();
}
