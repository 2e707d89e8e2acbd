/*
 * Declares RoomType data access on BaseDao, with deleteAll and two string-list lookups: a one-shot
 * Maybe and an Observable.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface RoomTypeDao extends BaseDao<RoomType> {
    void deleteAll();

    Maybe<List<String>> getAllRoomTypes();

    Observable<List<String>> getIdeaRoomTypes();
}
