/*
 * Declares DAO operations for TrendsCollection: the inherited BaseDao members, an Observable of
 * all trend collections, an Observable of one collection chosen by a String argument, and a
 * full-table delete.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsCollection;

import io.reactivex.Observable;

import java.util.List;

public interface TrendsCollectionDao extends BaseDao<TrendsCollection> {


    io.reactivex.Observable<List<TrendsCollection>> getAllTrendsCollection();

    io.reactivex.Observable<TrendsCollection> getColourOfTheYearTrends(String isColourOfTheYear);

    void deleteAll();
}
