/*
 * Reads the product filter JSON into a ProductFilterMaster and hands its filter list unchanged to
 * ProductFiltersRepository, clearing the table first when asked. processUpdateDataTask chooses the
 * file to read, and processDataTask runs the read and write in an Observable once subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.ProductFilterMaster;
import com.norsazo.persistance.repository.ProductFiltersRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the product filters (sub-category names with their order and whether they are shown).
 */
public class ProductFilterDataMigrator extends DataMigrator {

    private static ProductFilterDataMigrator instance;
    private ProductFiltersRepository productFiltersRepository;

    private ProductFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productFilters";
        productFiltersRepository = ProductFiltersRepository.getInstance(context);
    }

    public static ProductFilterDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new ProductFilterDataMigrator(context);
        }
        return instance;
    }

    public void clearData() {
        productFiltersRepository.clearProductFilterData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        // Any exception thrown while reading or inserting reaches the subscriber as onError; the
        // callable itself never returns FALSE.
        return Observable.fromCallable(() -> {
            ProductFilterMaster master = convertJsonData(ProductFilterMaster.class, getJsonString(fileNamePrefix, fileNames));
            List<ProductFilter> filters = master != null ? master.getProductFilters() : null;
            // With no master or no filter list, returns TRUE and leaves the existing filters in
            // place.
            if (filters == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            productFiltersRepository.insertProductFilterData(filters);
            return Boolean.TRUE;
        });
    }

    /**
     * A matching language file in the list means clear and reload. No match means a load with no
     * file names, unless forceDownload is set, which just emits TRUE.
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
