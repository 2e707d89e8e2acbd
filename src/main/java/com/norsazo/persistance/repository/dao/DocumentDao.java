/*
 * Declares Document storage: a full table wipe plus two Observable queries that split one
 * product's documents into pictograms and all others.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.brands.Document;
import io.reactivex.Observable;
import java.util.List;

public interface DocumentDao extends BaseDao<Document> {

    void deleteAll();

    Observable<List<Document>> getAllDocumentsForProduct(int id, int brandId);

    Observable<List<Document>> getAllPictosForProduct(int id, int brandId);
}
