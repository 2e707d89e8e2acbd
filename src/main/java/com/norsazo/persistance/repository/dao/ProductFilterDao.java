/*
 * Declares clearing all ProductFilter rows and two Observable list queries, the second taking
 * filter names, alongside the BaseDao methods.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.ProductFilter;
import java.util.List;

public interface ProductFilterDao extends BaseDao<ProductFilter> {

    void deleteAll();

    io.reactivex.Observable<List<ProductFilter>> getProductFilters();

    io.reactivex.Observable<List<ProductFilter>> getProductFiltersWithNames(List<String> filterNames);
}
