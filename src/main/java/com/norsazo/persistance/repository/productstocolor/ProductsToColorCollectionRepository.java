/*
 * Gives callers one shared entry point for reading product-to-colour-collection links and
 * collection details. getInstance builds the repository once, and the constructor takes the DAO
 * from BrandsDatabase. Every query method forwards its arguments to that DAO unchanged and returns
 * the DAO's Observable.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsToColorCollectionDao;

import io.reactivex.Observable;

import java.util.List;

public class ProductsToColorCollectionRepository {

    private ProductsToColorCollectionDao productsToColorCollectionDao;
    private static ProductsToColorCollectionRepository productsToColorCollectionRepository;

    /**
     * Creates the instance on the first call only; later calls ignore their Context and return the
     * same object, so the DAO is looked up once.
     */
    public static ProductsToColorCollectionRepository getInstance(Context context) {
        if (productsToColorCollectionRepository == null) {
            productsToColorCollectionRepository = new ProductsToColorCollectionRepository(context);
        }
        return productsToColorCollectionRepository;
    }

    private ProductsToColorCollectionRepository(Context context) {
        BrandsDatabase brandsDatabase = BrandsDatabase.getInstance(context);
        productsToColorCollectionDao = brandsDatabase.getProductsToColorCollectionDao();
    }

    /**
     * Takes a list of market ids and hands the whole list to the DAO in a single call.
     */
    public Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String productId, List<String> marketId) {
        return productsToColorCollectionDao.getAllCollectionsForProductAndMarket(productId, marketId);
    }

    public Observable<Collection> getCollectionDetails(String collectionId) {
        return productsToColorCollectionDao.getCollectionDetailByCollectionId(collectionId);
    }

    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionId) {
        return productsToColorCollectionDao.getCollectionDetails(collectionId);
    }

    public Observable<String> getCollectionId(Integer seqId) {
        return productsToColorCollectionDao.getCollectionId(seqId);
    }
}
