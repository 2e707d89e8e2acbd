package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.TrendsSubCollection;

import io.reactivex.k;

import java.util.List;

public interface TrendsSubCollectionDao extends BaseDao<TrendsSubCollection> {
    /**
     * Emits the sub-collections whose trends_collection_id equals id.
     */
    k<List<TrendsSubCollection>> getSubCollections(int id);
}
