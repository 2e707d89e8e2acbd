package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.RoomType;

import io.reactivex.h_2;
import io.reactivex.k;

import java.util.List;

/**
 * DAO for room types. Its two queries return lists of plain strings rather than entities.
 */
public interface RoomTypeDao extends BaseDao<RoomType> {
    void deleteAll();

    h_2<List<String>> getAllRoomTypes();

    k<List<String>> getIdeaRoomTypes();
}
