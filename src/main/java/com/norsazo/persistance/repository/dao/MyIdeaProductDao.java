/*
 * BaseDao for MyIdeaProduct plus deletes by row id and by idea, three COUNT lookups that differ in
 * which colour columns they match, and an Observable single-row lookup.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaProduct;
import io.reactivex.Observable;
import java.util.List;

public interface MyIdeaProductDao extends BaseDao<MyIdeaProduct> {

    int deleteIdeaProduct(int id);

    int deleteIdeaProductsForIdea(int ideaId);

    int getCountOfProductWithColor(int ideaId, String productId, int productCategory, String colorUid, String colorCollectionId);

    int getCountOfProductWithColorForViz(int ideaId, String productId, int productCategory, String colorUid);

    int getCountOfProductWithoutColor(int ideaId, String productId, int productCategory);

    Observable<MyIdeaProduct> getIdeaProductByID(int productId, String productCollectionId);
}
