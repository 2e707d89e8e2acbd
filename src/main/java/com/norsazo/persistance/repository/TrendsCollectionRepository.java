/*
 * Gives access to trend collections and their sub-collections through two DAOs from the shared
 * BrandsDatabase. Reads return DAO Observables unchanged: all collections, one colour of the year
 * collection chosen by a type string, and the sub-collections for a numeric id. Clearing goes
 * through the collection DAO, and both insert methods write lists as given without assigning ids.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.TrendsCollectionDao;
import com.norsazo.persistance.repository.dao.TrendsSubCollectionDao;
import com.norsazo.utils.FeatureFlags;

import io.reactivex.Observable;

import java.util.List;

/*
This class provides data from the underlying database.
 */
public class TrendsCollectionRepository {


    /**
     * Holds the instance once getInstance creates it; the private constructor leaves no other way
     * to build one.
     */
    private static TrendsCollectionRepository trendsCollectionRepository;
    private BrandsDatabase database;
    private TrendsCollectionDao trendsCollectionDao;
    private TrendsSubCollectionDao trendsSubCollectionDao;
    private FeatureFlags featureFlags;

    /**
     * FeatureFlags is created here but not read anywhere in this class.
     */
    private TrendsCollectionRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        trendsCollectionDao = database.getTrendsCollectionDao();
        trendsSubCollectionDao = database.getTrendsSubCollectionDao();
        featureFlags = new FeatureFlags(context);
    }

    /**
     * The first context passed builds the instance, and later arguments are ignored.
     */
    public static TrendsCollectionRepository getInstance(Context appContext) {

        if (trendsCollectionRepository == null) {
            trendsCollectionRepository = new TrendsCollectionRepository(appContext);
        }

        return trendsCollectionRepository;
    }

    /**
     * Deletes through the collection DAO only and makes no call on the sub-collection DAO.
     */
    public void clearTrendsCollectionData() {
        trendsCollectionDao.deleteAll();
    }

    public Observable<List<TrendsCollection>> getAllTrends() {
        return trendsCollectionDao.getAllTrendsCollection();
    }


    public Observable<TrendsCollection> getColourOfTheYearTrends(String type) {
        return trendsCollectionDao.getColourOfTheYearTrends(type);
    }

    /**
     * Passes the id straight to the sub-collection DAO query.
     */
    public Observable<List<TrendsSubCollection>> getSubCollections(int id) {

        return trendsSubCollectionDao.getSubCollections(id);

    }

    public void insertTrendsCollectionData(List<TrendsCollection> list) {
        trendsCollectionDao.insert(list);
    }

    public void insertTrendsSubCollectionData(List<TrendsSubCollection> list) {
        trendsSubCollectionDao.insert(list);
    }
}
