package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.productstocolor.ColoursUidForAr;
import java.util.List;

/**
 * deleteAll empties colour_uid_for_ar in one transaction.
 */
public interface ColoursUidForArDao extends BaseDao<ColoursUidForAr> {

    void deleteAll();
}
