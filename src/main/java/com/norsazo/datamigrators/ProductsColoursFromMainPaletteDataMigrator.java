/*
 * Loads the tester product colour lists from JSON into ProductsColoursFromMainPaletteRepository,
 * replacing the old rows when asked to clear. The list is stored as parsed, with no ids assigned
 * here. processUpdateDataTask picks the file, and processDataTask does the work when subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.entity.testers.ProductsColoursForTestersMaster;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads which colours of the main palette each tester product comes in.
 */
public class ProductsColoursFromMainPaletteDataMigrator extends DataMigrator {

    /**
     * Single instance, made on the first getInstance call and reused after that.
     */
    private static ProductsColoursFromMainPaletteDataMigrator instance;
    private ProductsColoursFromMainPaletteRepository repository;

    private ProductsColoursFromMainPaletteDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsColoursFromMainPalette";
        repository = ProductsColoursFromMainPaletteRepository.getInstance(context);
    }

    public static ProductsColoursFromMainPaletteDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new ProductsColoursFromMainPaletteDataMigrator(context);
        }
        return instance;
    }

    public void clearData() {
        repository.clearProductsColoursForTesters();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            ProductsColoursForTestersMaster master = convertJsonData(ProductsColoursForTestersMaster.class, getJsonString(fileNamePrefix, fileNames));
            // Every path of the callable emits TRUE; only a thrown exception ends the stream with
            // an error instead.
            List<ProductsColoursForTesters> productsColours = master != null ? master.getProductsColours() : null;
            if (productsColours == null) {
                return Boolean.TRUE;
            }
            // Clearing happens only after a non-null list is parsed, so a file that yields no list
            // leaves the table untouched.
            if (shallClear) {
                clearData();
            }
            repository.insertProductsColoursForTesters(productsColours);
            return Boolean.TRUE;
        });
    }

    /**
     * Clears and reloads when this language's file is listed. When it isn't listed and
     * forceDownload is false, loads with no file names; otherwise it emits TRUE.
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
