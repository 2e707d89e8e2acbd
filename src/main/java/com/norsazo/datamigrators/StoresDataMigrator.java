/*
 * Reads the stores JSON and writes three tables: the stores through StoreRepository, one Attribute
 * row per attribute string a store lists, and the optional attribute descriptions through
 * StoreAttributeRepository. Each Attribute row takes its store's 1-based list position as its
 * store id. processUpdateDataTask picks the file, and processDataTask does the load when
 * subscribed.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.Attribute;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreMaster;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.stores.StoreAttributeRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the stores, the attributes each store has, and the description of each attribute.
 */
public class StoresDataMigrator extends DataMigrator {

    private static StoresDataMigrator instance;
    private BrandsDatabase brandsDatabase;
    private StoreRepository storeRepository;
    private StoreAttributeRepository storeAttributeRepository;

    private StoresDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "stores";
        brandsDatabase = BrandsDatabase.getInstance(context);
        storeRepository = StoreRepository.getInstance(context);
        storeAttributeRepository = StoreAttributeRepository.getInstance(context);
    }

    public static StoresDataMigrator getInstance(Context context) {
        if (instance == null) {
            instance = new StoresDataMigrator(context);
        }
        return instance;
    }

    /**
     * Wipes attribute links, stores and attribute descriptions together, so a reload that clears
     * first starts empty.
     */
    public void clearData() {
        brandsDatabase.getAttributeDao().deleteAll();
        storeRepository.clearStores();
        storeAttributeRepository.clearStoreAttributes();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            StoreMaster master = convertJsonData(StoreMaster.class, getJsonString(fileNamePrefix, fileNames));
            List<StoreMaster.StoreEntry> stores = master != null ? master.getStores() : null;
            // Returns TRUE with no clearing when the master or store list is null.
            if (stores == null) {
                return Boolean.TRUE;
            }
            if (shallClear) {
                clearData();
            }
            // StoreRepository numbers the stores 1..n in list order.
            List<Attribute> attributes = new ArrayList<>();
            // Store ids come from the list index, not from attributes.size(), so stores without
            // attributes still count.
            for (int i = 0; i < stores.size(); i++) {
                if (stores.get(i).getAttributes() == null) {
                    continue;
                }
                for (String storeAttribute : stores.get(i).getAttributes()) {
                    Attribute attribute = new Attribute();
                    attribute.setAttributeId(attributes.size() + 1);
                    // Example: stores with attributes [a, b], none and [c] give attribute ids 1,
                    // 2, 3 with store ids 1, 1, 3.
                    attribute.setStoreId(i + 1);
                    attribute.setAttribute(storeAttribute);
                    attributes.add(attribute);
                }
            }
            // The StoreEntry items are copied into a List<Store>, their supertype, for the
            // repository.
            storeRepository.insertStoreData(new ArrayList<Store>(stores));
            brandsDatabase.getAttributeDao().insert(attributes);
            // When the file has no descriptions, that table is left alone, so after clearing it
            // stays empty.
            if (master.getStoreAttributes() != null) {
                storeAttributeRepository.insertStoreAttributeData(master.getStoreAttributes());
            }
            return Boolean.TRUE;
        });
    }

    /**
     * This language's file in the list triggers a clearing reload. Its absence triggers a load
     * with no file names, unless forceDownload is set, in which case only TRUE is emitted.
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
