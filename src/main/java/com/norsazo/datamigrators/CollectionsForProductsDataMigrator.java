/*
 * Reads one JSON master of products and flattens its nesting of product, collection, family and
 * colour uid into four tables, giving every row a sequential id and its parent's id.
 * processDataTask does the whole load inside an Observable, so nothing runs until it is
 * subscribed, and then on the subscriber's thread. processUpdateDataTask decides from a list of
 * updated file names whether to reload with clearing. The migrator is a single shared instance
 * holding the database.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.CollectionsForProductsMaster;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, for each product, the colour collections it can be tinted in, their families and each family's colours.
 */
public class CollectionsForProductsDataMigrator extends DataMigrator {

    /**
     * Created on the first getInstance call; later calls ignore the context they pass.
     */
    private static CollectionsForProductsDataMigrator instance;
    private BrandsDatabase brandsDatabase;

    private CollectionsForProductsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "collectionsForProducts";
        brandsDatabase = BrandsDatabase.getInstance(context);
    }

    public static CollectionsForProductsDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new CollectionsForProductsDataMigrator(context);
        }
        return instance;
    }

    public void clearData() {
        // Deletes from the most nested table up to the product table, the reverse of the insert
        // order.
        brandsDatabase.getColoursUidForArDao().deleteAll();
        brandsDatabase.getProductsToColorFamilyDao().deleteAll();
        brandsDatabase.getProductsToColorCollectionDao().deleteAll();
        brandsDatabase.getCollectionsForProductsDao().deleteAll();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            CollectionsForProductsMaster master = convertJsonData(CollectionsForProductsMaster.class, getJsonString(fileNamePrefix, fileNames));
            // A null master or product list returns TRUE before clearing, so the old rows stay.
            if (master == null || master.getProducts() == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            // Ids run 1..n over each table, so every row points at its parent's position.
            List<CollectionsForProducts> products = new ArrayList<>();
            List<ProductsToColorCollection> collections = new ArrayList<>();
            List<ProductsToColorFamily> families = new ArrayList<>();
            List<ColoursUidForAr> colourUids = new ArrayList<>();
            for (CollectionsForProductsMaster.Product product : master.getProducts()) {
                CollectionsForProducts collectionsForProducts = new CollectionsForProducts();
                // products.size() + 1 before the add is the new row's id; after the add,
                // products.size() equals that id again, which the children below store as their
                // parent.
                collectionsForProducts.setCollectionsForProductsId(products.size() + 1);
                collectionsForProducts.setProductId(product.getProductId());
                products.add(collectionsForProducts);
                // A product with no collections is still stored, only without child rows.
                if (product.getCollections() == null) {
                    continue;
                }
                // Example: product 1 with collections A and B, A holding families f1 and f2 and B
                // holding f3, gives A id 1 and B id 2, both with parent 1; f1 and f2 get ids 1 and
                // 2 with parent 1, and f3 id 3 with parent 2.
                for (ProductsToColorCollection collection : product.getCollections()) {
                    // The parsed collection and family objects are reused as rows, so their ids
                    // are written into them directly.
                    collection.setCollectionPrimaryKeyId(collections.size() + 1);
                    collection.setCollectionsForProductsId(products.size());
                    collections.add(collection);
                    if (collection.getFamilies() == null) {
                        continue;
                    }
                    for (ProductsToColorFamily family : collection.getFamilies()) {
                        family.setFamilyId(families.size() + 1);
                        family.setCollectionId(collections.size());
                        families.add(family);
                        if (family.getColours() == null) {
                            continue;
                        }
                        for (String uid : family.getColours()) {
                            ColoursUidForAr colourUid = new ColoursUidForAr();
                            colourUid.setId(colourUids.size() + 1);
                            colourUid.setProductsToColorFamilyId(families.size());
                            colourUid.setColourUid(uid);
                            colourUids.add(colourUid);
                        }
                    }
                }
            }
            // Inserted parent table first, so each table is filled after the one its parent ids
            // point into.
            brandsDatabase.getCollectionsForProductsDao().insert(products);
            brandsDatabase.getProductsToColorCollectionDao().insert(collections);
            brandsDatabase.getProductsToColorFamilyDao().insert(families);
            brandsDatabase.getColoursUidForArDao().insert(colourUids);
            return Boolean.TRUE;
        });
    }

    public Observable<Boolean> processUpdateDataTask(List<String> files, boolean forceDownload) {
        // The name includes the current language, so only that language's file triggers a reload.
        final String fileName = fileNamePrefix + ".ehudlx-" + getLanguage() + ".json";
        if (files.contains(fileName)) {
            // A listed file is reloaded with clearing, replacing the old rows.
            return processDataTask(true, fileName);
        } else {
            if (!forceDownload) {
                // Not listed and not forced: a load without clearing and with no file names.
                return processDataTask(false);
            }
        }
        // Forced but not listed: nothing is loaded and TRUE is emitted at once.
        return Observable.just(Boolean.TRUE);
    }
}
