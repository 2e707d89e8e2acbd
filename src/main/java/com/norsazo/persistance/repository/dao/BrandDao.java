/*
 * Adds a live all-brands stream and a delete-all to the BaseDao operations for Brand.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Brand;

import io.reactivex.Observable;

import java.util.List;

public interface BrandDao extends BaseDao<Brand> {

    Observable<List<Brand>> getAllBrands();

    void deleteAll();
}
