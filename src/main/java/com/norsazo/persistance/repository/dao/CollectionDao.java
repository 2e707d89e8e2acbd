package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;

import io.reactivex.k;

import java.util.List;

/**
 * Data access for collection_table, adding reads on top of the shared base operations.
 */
public interface CollectionDao extends BaseDao<Collection> {

    LiveData<List<Collection>> getAllCollections();

    /**
     * Emits the collection with the given collection id, re-querying when the table changes.
     */
    k<Collection> getAllCollections(String collectionID);

    void deleteAll();
}
