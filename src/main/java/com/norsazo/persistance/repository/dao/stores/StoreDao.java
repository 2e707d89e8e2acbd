/*
 * Data access contract for Store rows: BaseDao operations, a no-argument deleteAll, and read
 * queries that return plain lists. Most reads come in pairs, one unlimited and a Limited one
 * taking a trailing count, and select all stores, rank by location, filter by a distance value, or
 * filter by a list of attribute strings with a match count, alone or ranked by location.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.repository.dao.BaseDao;
import java.util.List;

public interface StoreDao extends BaseDao<Store> {

    void deleteAll();

    List<Store> getStoresData();

    List<Store> getLimitedStoresData(int count);

    List<Store> getAllStoresByLocation(Double firstPointLat, Double secondPointLat, Double firstPointLong, Double secondPointLong);

    List<Store> getLimitedStoresByLocation(Double firstPointLat, Double secondPointLat, Double firstPointLong, Double secondPointLong, int count);

    List<Store> getStoresDataBasedOnDistance(Double calculatedDistance, Double cosLatitude, Double sinLatitude, Double cosLongitude, Double sinLongitude);

    List<Store> getStoresByAttribute(List<String> attributeList, int matchCount);

    List<Store> getLimitedStoresByAttribute(List<String> attributeList, int matchCount, int count);

    List<Store> getStoresByAttributeByLocation(List<String> attributeList, int matchCount, Double firstPointLat, Double secondPointLat, Double firstPointLong, Double secondPointLong);

    List<Store> getLimitedStoresByAttributeByLocation(List<String> attributeList, int matchCount, Double firstPointLat, Double secondPointLat, Double firstPointLong, Double secondPointLong, int count);
}
