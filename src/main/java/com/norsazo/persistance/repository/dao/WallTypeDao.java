/*
 * Adds to BaseDao a bulk deleteAll and an Observable stream of all WallType rows.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.walltype.WallType;
import io.reactivex.Observable;
import java.util.List;

public interface WallTypeDao extends BaseDao<WallType> {

    void deleteAll();

    Observable<List<WallType>> getAllWallTypeList();
}
