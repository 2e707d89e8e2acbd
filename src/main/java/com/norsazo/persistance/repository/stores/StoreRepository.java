/*
 * Serves store lists for location, distance and attribute searches, and loads store rows into the
 * database. The query methods wrap a DAO call in Observable.fromCallable, so each query runs only
 * when subscribed, on the subscriber's scheduler. Most of them choose between a query capped at
 * STORE_COUNT and an uncapped one by the isAllStore flag. insertStoreData assigns keys and
 * precomputes trigonometric columns before inserting. One instance is shared through getInstance.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreDao;

import io.reactivex.Observable;

import java.util.List;

public class StoreRepository {

    private static StoreRepository storeRepository;
    private BrandsDatabase database;
    private StoreDao storeDao;
    /**
     * Row cap passed to every limited query, used when isAllStore is true.
     */
    private static final int STORE_COUNT = 20;

    public static StoreRepository getInstance(Context context) {
        if (storeRepository == null) {
            storeRepository = new StoreRepository(context);
        }
        return storeRepository;
    }

    /**
     * storeDao is only set when BrandsDatabase returns a database; otherwise it stays null.
     */
    public StoreRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        if (database != null) {
            storeDao = database.getStoreDao();
        }
    }

    public Observable<List<Store>> getAllStoresByLocation(Double firstPointLat,
                                                 Double secondPointLat,
                                                 Double firstPointLong,
                                                 Double secondPointLong,
                                                 boolean isAllStore) {

        // Any exception from the DAO is caught and discarded, leaving stores null; because RxJava
        // 2 rejects a null result from fromCallable, subscribers then receive a
        // NullPointerException error instead of the DAO's exception. The same holds for every
        // query method below.
        return Observable.fromCallable(() -> {
            List<Store> stores = null;
            try {
                // true selects the query limited to STORE_COUNT (20) rows, false the unlimited
                // one; the four coordinates go to the DAO unchanged.
                if (isAllStore) {
                    stores = storeDao.getLimitedStoresByLocation(firstPointLat, secondPointLat, firstPointLong, secondPointLong, STORE_COUNT);
                } else {
                    stores = storeDao.getAllStoresByLocation(firstPointLat, secondPointLat, firstPointLong, secondPointLong);
                }
            } catch (Exception e) {

            }
            return stores;

        });
    }

    public Observable<List<Store>> getAllStores(boolean isAllStore) {
        return Observable.fromCallable(() -> {
            List<Store> stores = null;
            try {
                if (isAllStore) {
                    stores = storeDao.getLimitedStoresData(STORE_COUNT);
                } else {
                    stores = storeDao.getStoresData();
                }
            } catch (Exception e) {

            }
            return stores;
        });
    }

    public Observable<List<Store>> getStoresDataBasedOnDistance(Double calculatedDistance,
                                                       Double cosLatitude,
                                                       Double sinLatitude,
                                                       Double cosLongitude,
                                                       Double sinLongitude) {
        // Has no row cap and no isAllStore flag, unlike the other queries; all five arguments are
        // forwarded unchanged.
        return Observable.fromCallable(() -> {
            List<Store> stores = null;
            try {
                stores = storeDao.
                        getStoresDataBasedOnDistance(calculatedDistance, cosLatitude, sinLatitude, cosLongitude, sinLongitude);
            } catch (Exception e) {

            }
            return stores;

        });
    }

    public Observable<List<Store>> getStoresByAttribute(List<String> attributeList, String matchingType, boolean isAllStore) {
        return Observable.fromCallable(() -> {
            List<Store> stores = null;
            try {
                // match-all sets matchCount to one less than the number of attributes, and any
                // other matching type sets it to 0; three attributes give 2 under match-all and 0
                // otherwise, and an empty list under match-all gives -1.
                int matchCount = attributeList.size() - 1;
                if (!matchingType.equals("match-all")) {
                    matchCount = 0;
                }
                if (isAllStore) {
                    stores = storeDao.getLimitedStoresByAttribute(attributeList, matchCount, STORE_COUNT);
                } else {
                    stores = storeDao.getStoresByAttribute(attributeList, matchCount);
                }
            } catch (Exception e) {

            }
            return stores;
        });
    }

    public Observable<List<Store>> getStoresByAttributeByLocation(List<String> attributeList,
                                                         Double firstPointLat,
                                                         Double secondPointLat,
                                                         Double firstPointLong,
                                                         Double secondPointLong,
                                                         String matchingType,
                                                         boolean isAllStore) {
        return Observable.fromCallable(() -> {
            List<Store> stores = null;
            try {
                // Same matchCount rule as getStoresByAttribute, combined with the location bounds.
                int matchCount = attributeList.size() - 1;
                if (!matchingType.equals("match-all")) {
                    matchCount = 0;
                }
                if (isAllStore) {
                    stores = storeDao.getLimitedStoresByAttributeByLocation(attributeList, matchCount, firstPointLat, secondPointLat
                            , firstPointLong, secondPointLong, STORE_COUNT);
                } else {
                    stores = storeDao.getStoresByAttributeByLocation(attributeList, matchCount, firstPointLat, secondPointLat
                            , firstPointLong, secondPointLong);
                }
            } catch (Exception e) {

            }
            return stores;
        });
    }

    public void insertStoreData(List<Store> storeList) {
        // Gives each store a 1-based key from its list position and fills its trigonometric
        // columns, changing the caller's own objects before the batch insert.
        for (int i = 0; i < storeList.size(); i++) {
            Store store = storeList.get(i);
            store.setStoresPrimaryKeyId(i + 1);
            // Precompute trigonometric values of the coordinates (in radians) for distance queries
            storeList.get(i).setCosLatitude(Math.cos(storeList.get(i).getLatitude() * Math.PI / 180));
            // Degrees are converted with * PI / 180; a latitude of 60 gives cos 0.5 and sin about
            // 0.866, and a longitude of 0 gives cos 1 and sin 0.
            storeList.get(i).setSinLatitude(Math.sin(storeList.get(i).getLatitude() * Math.PI / 180));
            storeList.get(i).setCosLongitude(Math.cos(storeList.get(i).getLongitude() * Math.PI / 180));
            storeList.get(i).setSinLongitude(Math.sin(storeList.get(i).getLongitude() * Math.PI / 180));
        }
        storeDao.insert(storeList);
    }

    /**
     * Unlike the other reads, this runs the DAO query directly on the caller's thread and returns
     * the list, with no exception handling.
     */
    public List<Store> getStores() {
        return storeDao.getStoresData();
    }

    public void clearStores() {
        storeDao.deleteAll();
    }
}
