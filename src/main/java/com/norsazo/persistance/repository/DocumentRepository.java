/*
 * Stores and reads product documents. Documents and pictograms are fetched by a product id and a
 * brand id through separate DAO queries, and the table is refilled with clear and then insert.
 * getInstance keeps one shared instance.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.brands.Document;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.DocumentDao;

import io.reactivex.Observable;

import java.util.List;

public class DocumentRepository {

    private BrandsDatabase database;
    private DocumentDao documentDao;
    private static DocumentRepository documentRepository;

    public DocumentRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        documentDao = database.getDocumentDao();
    }

    /**
     * Creates the instance on the first call only; later contexts are ignored.
     */
    public static DocumentRepository getInstance(Context context) {
        if (documentRepository == null) {
            documentRepository = new DocumentRepository(context);
        }
        return documentRepository;
    }

    public void clearBrandsDocuments(){
        documentDao.deleteAll();
    }

    public Observable<List<Document>> getAllDocuments(int id, int brandId) {
        return documentDao.getAllDocumentsForProduct(id, brandId);
    }

    /**
     * Takes the same filter arguments as getAllDocuments but uses the DAO's pictogram query.
     */
    public Observable<List<Document>> getAllPictogramsList(int id, int brandId) {
        return documentDao.getAllPictosForProduct(id, brandId);
    }

    /**
     * Gives each document an id equal to its 1-based list position before the bulk insert; e.g.
     * four documents get ids 1 to 4.
     */
    public void insertBrandsDocumentsData(List<Document> data) {
        for (int i = 0; i < data.size(); i++) {
            Document object = data.get(i);
            object.setDocumentId(i + 1);
        }
        documentDao.insert(data);
    }


}
