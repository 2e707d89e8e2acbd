/*
 * Data access contract for trend sub-collections: inherited BaseDao writes plus an Observable
 * lookup by id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsSubCollection;

import io.reactivex.Observable;

import java.util.List;

public interface TrendsSubCollectionDao extends BaseDao<TrendsSubCollection> {
    Observable<List<TrendsSubCollection>> getSubCollections(int id);
}
