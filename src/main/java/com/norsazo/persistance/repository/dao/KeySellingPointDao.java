package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.KeySellingPoint;

import io.reactivex.k;

import java.util.List;

/**
 * Gives access to the selling-point rows stored for each product.
 */
public interface KeySellingPointDao extends BaseDao<KeySellingPoint> {

    k<List<KeySellingPoint>> getKeySellingPointsForProduct(int productId);

    void deleteAll();
}
