/*
 * Turns the SKU JSON into the articles table plus four linked tables. These hold one ProductSkuMap
 * row per product, that product's uncoloured article ids, one ArticleForColors row per colour the
 * product comes in, and that colour's article ids. Child rows carry their parent's position, which
 * the nested loops read from list sizes right after each add. processUpdateDataTask picks the
 * file, and processDataTask builds and writes everything when subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.ArticleForColors;
import com.norsazo.entity.sku.ArticleIdsForColors;
import com.norsazo.entity.sku.ArticleIdsForProducts;
import com.norsazo.entity.sku.ProductSkuMap;
import com.norsazo.entity.sku.SkuMaster;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.ArticleRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the articles (pack sizes with prices) and which articles each product offers, per colour or uncoloured.
 */
public class SKUDataMigrator extends DataMigrator {

    private static SKUDataMigrator instance;
    private BrandsDatabase brandsDatabase;
    private ArticleRepository articleRepository;

    private SKUDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "sku";
        brandsDatabase = BrandsDatabase.getInstance(context);
        articleRepository = ArticleRepository.getInstance(context);
    }

    public static SKUDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new SKUDataMigrator(context);
        }
        return instance;
    }

    /**
     * Child tables are emptied before their parents, and the articles are cleared last through
     * ArticleRepository.
     */
    public void clearData() {
        brandsDatabase.getArticleIdsForColorsDao().deleteAll();
        brandsDatabase.getArticleForColorsDao().deleteAll();
        brandsDatabase.getArticleIdsForProductsDao().deleteAll();
        brandsDatabase.getProductSkuMapDao().deleteAll();
        articleRepository.clearArticles();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            SkuMaster master = convertJsonData(SkuMaster.class, getJsonString(fileNamePrefix, fileNames));
            // Only a null master or article list stops the load; a missing product list still lets
            // the articles be stored.
            if (master == null || master.getArticles() == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            // Ids run 1..n over each table, so every row points at its parent's position.
            List<ProductSkuMap> skuMaps = new ArrayList<>();
            List<ArticleForColors> articlesForColors = new ArrayList<>();
            List<ArticleIdsForColors> articleIdsForColors = new ArrayList<>();
            List<ArticleIdsForProducts> articleIdsForProducts = new ArrayList<>();
            // With no products, the four link lists stay empty and only the articles are written.
            if (master.getProducts() != null) {
                for (SkuMaster.Product product : master.getProducts()) {
                    ProductSkuMap skuMap = new ProductSkuMap();
                    skuMap.setProductSkuMapId(skuMaps.size() + 1);
                    skuMap.setProductId(product.getProductId());
                    skuMaps.add(skuMap);
                    if (product.getArticleIds() != null) {
                        for (String articleId : product.getArticleIds()) {
                            ArticleIdsForProducts ids = new ArticleIdsForProducts();
                            ids.setArticleIdsProductsPrimaryKey(articleIdsForProducts.size() + 1);
                            // skuMaps.size() now equals this product's map id, because its row was
                            // just added.
                            ids.setProductSkuMapId(skuMaps.size());
                            ids.setArticleIdProducts(articleId);
                            articleIdsForProducts.add(ids);
                        }
                    }
                    // A product with no colour list still keeps its map row and its product-level
                    // article ids.
                    if (product.getColours() == null) {
                        continue;
                    }
                    for (SkuMaster.Colour colour : product.getColours()) {
                        ArticleForColors articleForColors = new ArticleForColors();
                        articleForColors.setArticleForColorsId(articlesForColors.size() + 1);
                        // Example: product P1 with colours c1 and c2 and product P2 with colour c3
                        // give colour rows 1, 2, 3 with map ids 1, 1, 2.
                        articleForColors.setProductSkuMapId(skuMaps.size());
                        articleForColors.setUid(colour.getUid());
                        articlesForColors.add(articleForColors);
                        // A colour with no article ids keeps its row but gets no id rows.
                        if (colour.getArticleIds() == null) {
                            continue;
                        }
                        for (String articleId : colour.getArticleIds()) {
                            ArticleIdsForColors ids = new ArticleIdsForColors();
                            ids.setArticleIdsPrimaryKey(articleIdsForColors.size() + 1);
                            // If c1 lists two article ids and c2 lists one, id rows 1, 2, 3 point
                            // at colour rows 1, 1, 2.
                            ids.setArticleForColorsId(articlesForColors.size());
                            ids.setArticleId(articleId);
                            articleIdsForColors.add(ids);
                        }
                    }
                }
            }
            // Articles and parent rows go in before the rows that point at them.
            articleRepository.insertArticlesData(master.getArticles());
            brandsDatabase.getProductSkuMapDao().insert(skuMaps);
            brandsDatabase.getArticleIdsForProductsDao().insert(articleIdsForProducts);
            brandsDatabase.getArticleForColorsDao().insert(articlesForColors);
            brandsDatabase.getArticleIdsForColorsDao().insert(articleIdsForColors);
            return Boolean.TRUE;
        });
    }

    /**
     * Clears and reloads when this language's file is in the list. Without it, loads with no file
     * names, unless forceDownload is true; in that case the data is left as is and TRUE is
     * emitted.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> files, boolean forceDownload) {
        final String fileName = fileNamePrefix + ".ehudlx-" + getLanguage() + ".json";
        if (files.contains(fileName)) {
            return processDataTask(true, fileName);
        } else {
            if (!forceDownload) {
                return processDataTask(false);
            }
        }
        return Observable.just(Boolean.TRUE);
    }
}
