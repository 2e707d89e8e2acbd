/*
 * Singleton over SurfaceUsageDao that clears surface usage rows, inserts them with ids set from
 * list position, and returns all surface usage names as a Maybe. Delete and insert call the DAO
 * directly on the caller's thread.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.SurfaceUsageDao;

import io.reactivex.Maybe;

import java.util.List;

public class SurfaceUsageRepository {

    private static SurfaceUsageRepository surfaceUsageRepository;
    private BrandsDatabase database;
    private SurfaceUsageDao surfaceUsageDao;

    private SurfaceUsageRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        surfaceUsageDao = database.getSurfaceUsageDao();
    }

    /**
     * Lazily creates the shared instance; the context given on later calls is not used.
     */
    public static SurfaceUsageRepository getInstance(Context context) {
        if (surfaceUsageRepository == null) {
            surfaceUsageRepository = new SurfaceUsageRepository(context);
        }
        return surfaceUsageRepository;
    }

    public void clearBrandsSurfaceUsages() {
        surfaceUsageDao.deleteAll();
    }

    public Maybe<List<String>> getAllSurfaceTypes() {
        return surfaceUsageDao.getAllSurfaceUsage();
    }

    public void insertBrandsSurfaceUsagesData(List<SurfaceUsage> list) {
        // Ids come from list order, so the same batch inserted twice gets the same ids 1 to n.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSurfaceUsageId(i + 1);//ids start at 1
        }
        surfaceUsageDao.insert(list);
    }
}
