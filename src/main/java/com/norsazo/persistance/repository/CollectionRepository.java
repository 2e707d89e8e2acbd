/*
 * Reads colour collections from the local database, either all of them as LiveData or one by id as
 * an Observable. It writes the main palette collections after renumbering them. getInstance keeps
 * a single instance in a static field.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.CollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class CollectionRepository {

    private BrandsDatabase database;
    private CollectionDao collectionDao;
    private static CollectionRepository collectionRepository;

    public CollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        collectionDao = database.getCollectionDao();
    }

    /**
     * Creates the instance once; later calls return it whatever context they pass.
     */
    public static CollectionRepository getInstance(Context context) {
        if (collectionRepository == null) {
            collectionRepository = new CollectionRepository(context);
        }
        return collectionRepository;
    }

    public LiveData<List<Collection>> getAllCollections() {
        return collectionDao.getAllCollections();
    }

    /**
     * Uses the DAO's id-taking overload of getAllCollections, which yields a single collection
     * rather than a list.
     */
    public Observable<Collection> getCollectionById(String id) {
        return collectionDao.getAllCollections(id);
    }

    /**
     * Sets each collection's id to its 1-based position in the list before the insert; e.g. the
     * second entry gets id 2.
     */
    public void insertMainPaletteCollectionsData(List<Collection> data) {
        for (int i = 0; i < data.size(); i++) {
            Collection object = data.get(i);
            object.setColorCollectionId(i + 1);
        }
        collectionDao.insert(data);
    }


    public void clearMainPaletteCollectionsData(){
        collectionDao.deleteAll();
    }
}
