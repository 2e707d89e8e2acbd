/*
 * Wraps ProductsDao for product lookups and builds filter queries by intersecting per-criterion
 * DAO results. getFilteredProducts starts with no query. For each non-empty criterion list, it
 * hands the running Maybe and the new DAO Maybe to updateFilteredProducts, which zips them and
 * keeps, via getCommonProducts, the products whose ids appear in both. The result is an AND across
 * criteria, ordered as the first applied criterion returned it.
 * getProductsForGivenBrandAndCategory also keeps its last brand, category and LiveData in fields
 * of the shared singleton.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.brands.Products;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ProductsDao;
import com.norsazo.utils.CommonUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ProductRepository {

    private static ProductRepository productRepository;
    /**
     * Last arguments given to getProductsForGivenBrandAndCategory; replaced on every call.
     */
    private String brand;
    private String category;
    private BrandsDatabase database;
    private ProductsDao productsDao;
    private LiveData<List<Products>> productsForGivenBrandAndCategory;

    private ProductRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        productsDao = database.getProductsDao();

    }

    /**
     * Intersects two lists by product id compared as a string, keeping the order and objects of
     * productList. For example, ids [1, 2, 3] against filter ids [3, 1] give [1, 3]. If
     * productList repeats an id, the later object is kept at the first one's position.
     */
    private List<Products> getCommonProducts(List<Products> productList, List<Products> productListFromFilter) {
        Map<String, Products> productHashMap = new LinkedHashMap<>();
        Map<String, Products> productFromFilterHashMap = new LinkedHashMap<>();

        for (Products products : productList) {
            productHashMap.put(String.valueOf(products.getProductsId()), products);
        }

        for (Products products : productListFromFilter) {
            productFromFilterHashMap.put(String.valueOf(products.getProductsId()), products);
        }

        ///keeping only the products present in both lists
        Map<String, Products> tempProductMap = new LinkedHashMap<>(productHashMap);
        // Removing keys through the keySet view removes the matching entries from the copy,
        // leaving both source maps untouched.
        tempProductMap.keySet().retainAll(productFromFilterHashMap.keySet());

        return new ArrayList<>(tempProductMap.values());
    }

    public static ProductRepository getInstance(Context context) {
        if (productRepository == null) {
            productRepository = new ProductRepository(context);
        }
        return productRepository;
    }

    /**
     * A null productResult marks the first criterion, whose query is returned as is. Otherwise
     * both Maybes are zipped, and if either completes without a value, the zipped Maybe also
     * completes empty.
     */
    private Maybe<List<Products>> updateFilteredProducts(Maybe<List<Products>> productResult, Maybe<List<Products>> filteredResult) {
        if (productResult == null) {
            return filteredResult;
        } else {
            return productResult.zipWith(filteredResult, (productList, productListFromFilter) -> getCommonProducts(productList, productListFromFilter));
        }
    }

    public void clearBrandsProductList() {
        productsDao.deleteAll();
    }

    public Maybe<List<String>> getAllLocationsProducts() {
        return productsDao.getAllLocationsProducts();
    }

    public Maybe<List<String>> getAllProductTypes() {
        return productsDao.getAllProductTypes();
    }

    public Maybe<List<Products>> getAllProducts() {
        return productsDao.getAllProducts();
    }

    public Observable<List<Products>> getAllSearchedProducts(String characters) {
        // Surrounds the text with percent signs, so "blue" becomes "%blue%" and a LIKE query
        // matches it anywhere in the field.
        characters = "%" + characters + "%";
        return productsDao.getAllSearchedProducts(characters);
    }

    public Maybe<List<String>> getAllSheenTypes() {
        return productsDao.getAllSheenTypes();
    }

    public Maybe<List<String>> getAllSubCatagoriesProducts() {
        return productsDao.getAllSubCategoriesProducts();
    }

    /**
     * Criteria are applied in a fixed order: surface usage, room type, sheen, subcategory,
     * interior/exterior, then product type. Null or empty lists are skipped. With no criteria at
     * all the result is Maybe.empty() rather than every product.
     */
    public Maybe<List<Products>> getFilteredProducts(List<String> surfaceUsages, List<String> roomTypes, List<String> sheens, List<String> subcategories, List<String> interiorExterior, List<String> filteredProductTypes) {
        Maybe<List<Products>> productsData = null;

        if (!CommonUtils.isNullOrEmpty(surfaceUsages)) {
            productsData = updateFilteredProducts(productsData, productsDao.getProductsWithSurfaceUsage(surfaceUsages.toArray(new String[0])));
        }

        if (!CommonUtils.isNullOrEmpty(roomTypes)) {
            productsData = updateFilteredProducts(productsData, productsDao.getProductsWithRoomType(roomTypes.toArray(new String[0])));
        }

        if (!CommonUtils.isNullOrEmpty(sheens)) {
            productsData = updateFilteredProducts(productsData, productsDao.getProductsWithSheen(sheens.toArray(new String[0])));
        }

        if (!CommonUtils.isNullOrEmpty(subcategories)) {
            productsData = updateFilteredProducts(productsData, productsDao.getProductsWithSubcategories(subcategories.toArray(new String[0])));
        }

        if (!CommonUtils.isNullOrEmpty(interiorExterior)) {

            // Lower-cases each interior/exterior value in place before querying. The caller's list
            // is therefore changed, and it must support set.
            ListIterator<String> itr = interiorExterior.listIterator();
            while (itr.hasNext()) {
                itr.set(itr.next().toLowerCase());
            }

            productsData = updateFilteredProducts(productsData, productsDao.getProductsWithInteriorExterior(interiorExterior.toArray(new String[0])));
        }

        if (!CommonUtils.isNullOrEmpty(filteredProductTypes)) {
            productsData = updateFilteredProducts(productsData, productsDao.getProductsWithProductType(filteredProductTypes.toArray(new String[0])));
        }

        return productsData != null ? productsData : Maybe.empty();
    }


    public Maybe<Products> getProduct(String productId) {
        return productsDao.getProduct(productId);
    }

    public Observable<Products> getProductDetail(String uid) {
        return productsDao.getProductDetail(uid);
    }

    /**
     * If the DAO call throws while building the Maybe, the stack trace is printed and null is
     * returned, so callers receive either a Maybe or null.
     */
    public Maybe<Products> getProductDetailsFromProductId(String productId) {
        Maybe<Products> products = null;
        try {
            products = productsDao.getProductDetailsFromProductId(productId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return products;
    }

    public Single<Products> getProductImage(String uid) {
        return productsDao.getProductImage(uid);
    }

    /**
     * Takes one product id per line item from its variant, keeping duplicates and item order, and
     * queries all of those products in one DAO call.
     */
    public Single<List<Products>> getProductInteriororExterior(List<LineItem> mylColors) {
        List<String> productIdList = new ArrayList<>();
        for (LineItem lineItem : mylColors) {
            productIdList.add(lineItem.getProductVariant().getSanta_maria_product_id());
        }

        return productsDao.getProductInteriorOrExterior(productIdList);
    }

    /**
     * Stores the arguments and returns the LiveData of the products of that brand and category.
     */
    public LiveData<List<Products>> getProductsForGivenBrandAndCategory(String productType, String subProductType) {
        this.brand = productType;
        this.category = subProductType;
        // The field is replaced on each call, so only the LiveData from the latest call is held
        // here.
        productsForGivenBrandAndCategory = productsDao.getProductsForGivenBrandAndCategory(brand, category);

        return productsForGivenBrandAndCategory;
    }

    /**
     * Inserts the list as given; unlike the lookup-table repositories here, no ids are assigned
     * first.
     */
    public void insertBrandsProductListData(List<Products> list) {
        productsDao.insert(list);
    }
}
