/*
 * Declares the key selling point queries and table clear on top of BaseDao<KeySellingPoint>.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.Observable;

import java.util.List;

public interface KeySellingPointDao extends BaseDao<KeySellingPoint> {

    Observable<List<KeySellingPoint>> getKeySellingPointsForProduct(int productId);

    void deleteAll();
}
