/*
 * Declares the Products queries the persistence layer relies on, on top of the shared BaseDao
 * contract. Lookups that may find nothing return RxJava Maybe, which emits at most one value or
 * completes empty. Single must yield exactly one value or fail. The Observable and LiveData
 * methods return streams instead of one-shot results.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;
import com.norsazo.entity.brands.Products;
import io.reactivex.Maybe;
import io.reactivex.Single;
import java.util.List;

public interface ProductsDao extends BaseDao<Products> {

    void deleteAll();

    Maybe<List<Products>> getAllProducts();

    Maybe<Products> getProduct(String productId);

    io.reactivex.Observable<List<Products>> getAllSearchedProducts(String searchText);

    Maybe<List<String>> getAllSheenTypes();

    Maybe<List<String>> getAllProductTypes();

    Maybe<Products> getProductDetailsFromProductId(String productId);

    /**
     * Filters on a brand name and a category name together, and returns LiveData so callers
     * observe the list instead of fetching it once.
     */
    LiveData<List<Products>> getProductsForGivenBrandAndCategory(String brandName, String categoryName);

    Single<Products> getProductImage(String productId);

    Single<List<Products>> getProductInteriorOrExterior(List<String> listProductId);

    Maybe<List<Products>> getProductsWithRoomType(String[] roomList);

    Maybe<List<Products>> getProductsWithSurfaceUsage(String[] surfaceUsageList);

    Maybe<List<Products>> getProductsWithSheen(String[] sheenList);

    Maybe<List<Products>> getProductsWithSubcategories(String[] productSubcategoryList);

    Maybe<List<Products>> getProductsWithInteriorExterior(String[] interiorExteriorList);

    Maybe<List<Products>> getProductsWithProductType(String[] productTypeList);

    io.reactivex.Observable<Products> getProductDetail(String productId);

    Maybe<List<String>> getAllLocationsProducts();

    Maybe<List<String>> getAllSubCategoriesProducts();
}
