/*
 * Declares data access for Collection rows: the BaseDao operations, a live list of every row, a
 * lookup by collectionId and a full-table delete.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Collection;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionDao extends BaseDao<Collection> {

    LiveData<List<Collection>> getAllCollections();

    Observable<Collection> getAllCollections(String collectionID);

    void deleteAll();
}
