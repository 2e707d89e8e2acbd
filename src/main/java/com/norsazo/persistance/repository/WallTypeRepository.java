/*
 * Gives one shared entry point to stored wall types: getInstance creates the repository on its
 * first call and reuses it afterwards. Both read methods use the same DAO query and are gated by
 * the same feature flag. The descending variant reverses each emitted list, and inserts renumber
 * ids before storing.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.WallTypeDao;
import com.norsazo.utils.FeatureFlags;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WallTypeRepository {

    private static WallTypeRepository wallTypeRepository;
    private BrandsDatabase database;
    private WallTypeDao wallTypeDao;
    private FeatureFlags featureFlags;

    public WallTypeRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        wallTypeDao = database.getWallTypeDao();
        featureFlags = new FeatureFlags(context);
    }

    public static WallTypeRepository getInstance(Context context) {
        if (wallTypeRepository == null) {
            wallTypeRepository = new WallTypeRepository(context);
        }
        return wallTypeRepository;
    }


    public void clearData() {
        wallTypeDao.deleteAll();
    }

    public Observable<List<WallType>> getAllWallTypeList() {
        // Gated by isAlwaysEnabled; when it returns false, callers get one empty list instead of
        // the DAO's stream.
        return featureFlags.isAlwaysEnabled() ? wallTypeDao.getAllWallTypeList() :
                Observable.just(new ArrayList<>());
    }

    /**
     * Runs the same DAO query as getAllWallTypeList (by rank) and reverses each list, so the
     * highest rank comes first.
     */
    public Observable<List<WallType>> getAllWallTypeListDesc() {
        // Collections.reverse works in place, so the list the DAO emitted is itself reordered. For
        // example, [a, b, c] comes out as [c, b, a].
        return featureFlags.isAlwaysEnabled() ? wallTypeDao.getAllWallTypeList().map(list -> { Collections.reverse(list); return list; }) :
                Observable.just(new ArrayList<>());
    }

    public void insertWallType(List<WallType> wallTypeList) {
        // Ids are overwritten with position plus one, so a list of four wall types is stored with
        // ids 1 to 4.
        for (int i = 0; i < wallTypeList.size(); i++) {
            wallTypeList.get(i).setId(i + 1);
        }
        wallTypeDao.insert(wallTypeList);
    }

}
