/*
 * Converts the products-for-colours JSON, which nests colours, their categories and the
 * categories' product id lists, into three tables written through BrandsDatabase DAOs. Each colour
 * becomes a ColorToProducts row. Each category becomes a ColorToProductsCategory row pointing at
 * its colour, plus one ProductsIds row holding its whole product id list. processUpdateDataTask
 * picks the file, and processDataTask builds and writes the rows when subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorstoproducts.ColorToProducts;
import com.norsazo.entity.colorstoproducts.ColorToProductsCategory;
import com.norsazo.entity.colorstoproducts.ProductsForColoursMaster;
import com.norsazo.entity.colorstoproducts.ProductsIds;
import com.norsazo.persistance.BrandsDatabase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, for each colour, the product categories and the products offered in that colour.
 */
public class ProductsForColoursDataMigrator extends DataMigrator {

    private static ProductsForColoursDataMigrator instance;
    private BrandsDatabase brandsDatabase;

    private ProductsForColoursDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsForColours";
        brandsDatabase = BrandsDatabase.getInstance(context);
    }

    public static ProductsForColoursDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new ProductsForColoursDataMigrator(context);
        }
        return instance;
    }

    /**
     * Deletes product id rows, then categories, then colours, emptying child tables before the
     * rows they point at.
     */
    public void clearData() {
        brandsDatabase.getProductsIdsDao().deleteAll();
        brandsDatabase.getColorToProductsCategoryDao().deleteAll();
        brandsDatabase.getProductsForColorDao().deleteAll();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            ProductsForColoursMaster master = convertJsonData(ProductsForColoursMaster.class, getJsonString(fileNamePrefix, fileNames));
            // Returns TRUE without clearing when the master or its colour list is null.
            if (master == null || master.getColours() == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            // Ids run 1..n over each table, so every row points at its parent's position.
            List<ColorToProducts> colours = new ArrayList<>();
            List<ColorToProductsCategory> categories = new ArrayList<>();
            List<ProductsIds> productsIds = new ArrayList<>();
            for (ProductsForColoursMaster.Colour colour : master.getColours()) {
                ColorToProducts colorToProducts = new ColorToProducts();
                // Taking size()+1 before the add gives 1, 2, 3 ... in list order.
                colorToProducts.setProductsForColorId(colours.size() + 1);
                colorToProducts.setUid(colour.getUid());
                colours.add(colorToProducts);
                // A colour without categories is still stored, just with no child rows.
                if (colour.getCategories() == null) {
                    continue;
                }
                for (ProductsForColoursMaster.Category category : colour.getCategories()) {
                    ColorToProductsCategory colorToProductsCategory = new ColorToProductsCategory();
                    colorToProductsCategory.setColorToProductsCategoryId(categories.size() + 1);
                    // After the add above, colours.size() equals the current colour's id, so the
                    // category points at it.
                    colorToProductsCategory.setProductsForColorId(colours.size());
                    colorToProductsCategory.setName(category.getName());
                    colorToProductsCategory.setRank(category.getRank());
                    categories.add(colorToProductsCategory);
                    ProductsIds ids = new ProductsIds();
                    ids.setId(productsIds.size() + 1);
                    // Likewise, categories.size() is now this category's id. Two colours with two
                    // and one categories give category ids 1, 2, 3 with colour ids 1, 1, 2, and
                    // product id rows 1, 2, 3 point at categories 1, 2, 3.
                    ids.setCategoryId(categories.size());
                    ids.setProductIds(category.getProductIds());
                    productsIds.add(ids);
                }
            }
            // Parents are inserted before children, the reverse of clearData.
            brandsDatabase.getProductsForColorDao().insert(colours);
            brandsDatabase.getColorToProductsCategoryDao().insert(categories);
            brandsDatabase.getProductsIdsDao().insert(productsIds);
            return Boolean.TRUE;
        });
    }

    /**
     * Clears and reloads when this language's file is listed. When it is not listed and
     * forceDownload is false, loads with no file names; otherwise it emits TRUE alone.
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
