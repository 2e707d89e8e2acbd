/*
 * Singleton over RoomTypeDao for room type data. It clears rows, inserts them with ids renumbered,
 * reads all room type names as a Maybe, and reads the idea room type names as an Observable. The
 * read methods return the DAO streams unchanged.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.RoomType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.RoomTypeDao;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public class RoomTypeRepository {

    private static RoomTypeRepository roomTypeRepository;
    private BrandsDatabase database;
    private RoomTypeDao roomTypeDao;

    private RoomTypeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        roomTypeDao = database.getRoomTypeDao();
    }

    /**
     * The constructor is private, so every caller shares this instance, and only the first call's
     * context is used.
     */
    public static RoomTypeRepository getInstance(Context context) {
        if (roomTypeRepository == null) {
            roomTypeRepository = new RoomTypeRepository(context);
        }
        return roomTypeRepository;
    }

    public void clearBrandsRoomType() {
        roomTypeDao.deleteAll();
    }

    public Maybe<List<String>> getAllRoomTypes() {
        return roomTypeDao.getAllRoomTypes();
    }

    public Observable<List<String>> getIdeaRoomTypes() {
        return roomTypeDao.getIdeaRoomTypes();
    }

    public void insertBrandsRoomTypeData(List<RoomType> brandData) {
        // Renumbers by position, so a list of four room types gets ids 1 to 4; the caller's
        // objects are changed.
        for (int i = 0; i < brandData.size(); i++) {
            brandData.get(i).setRoomTypeId(i + 1);//ids start at 1
        }
        roomTypeDao.insert(brandData);
    }
}
