/*
 * Declares product-to-color-collection lookups, each returned as an RxJava Observable: filtering
 * by a product id and chosen collection ids, fetching Collection details for one id or a list of
 * ids, and mapping an Integer id to a String collection id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import java.util.List;

public interface ProductsToColorCollectionDao extends BaseDao<ProductsToColorCollection> {

    void deleteAll();

    io.reactivex.Observable<List<ProductsToColorCollection>> getAllCollectionsForProductAndMarket(String prodId, List<String> selectedCollectionIds);

    io.reactivex.Observable<Collection> getCollectionDetailByCollectionId(String collectionId);

    io.reactivex.Observable<List<Collection>> getCollectionDetails(List<String> collectionIds);

    io.reactivex.Observable<String> getCollectionId(Integer id);
}
