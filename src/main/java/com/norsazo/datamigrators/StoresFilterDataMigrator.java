/*
 * Loads store filters from a JSON file into two tables, a filter table and a sub-filter table,
 * both built from the same parsed filter list. getInstance hands out one shared instance, and its
 * constructor sets the file prefix and gets both repositories. processDataTask parses and writes
 * only once its Observable is subscribed. processUpdateDataTask decides whether to reload with
 * clearing, reload without clearing, or do nothing.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.stores.StoreFilterMaster;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import io.reactivex.Observable;

import java.util.List;

public class StoresFilterDataMigrator extends DataMigrator {

    /**
     * Created on the first getInstance call; any context passed to later calls is ignored.
     */
    private static StoresFilterDataMigrator storesFilterDataMigrator = null;

    private StoreFilterRepository storeFilterRepository;
    private StoreSubFiltersRepository storeSubFiltersRepository;

    public StoresFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "storeFilters";
        storeFilterRepository = StoreFilterRepository.getInstance(context);
        storeSubFiltersRepository = StoreSubFiltersRepository.getInstance(context);
    }

    public static StoresFilterDataMigrator getInstance(Context context) {
        if (storesFilterDataMigrator == null) {
            storesFilterDataMigrator = new StoresFilterDataMigrator(context);
        }
        return storesFilterDataMigrator;
    }

    /**
     * Clears both tables together so that filters and sub-filters stay in step.
     */
    public void clearData() {
        storeFilterRepository.clearStoreFilters();
        storeSubFiltersRepository.clearSubFilters();
    }


    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        // fromCallable delays the parse and the writes until subscription, and an exception thrown
        // inside reaches the subscriber as an error.
        return Observable.fromCallable(() -> {
            StoreFilterMaster storeFilterMaster = convertJsonData(StoreFilterMaster.class, getJsonString(fileNamePrefix, fileNames));
            // Clears only when the parsed data carries a filter list, so a file that yields no
            // master keeps the existing rows.
            if (shallClear && storeFilterMaster != null && storeFilterMaster.getStoreFilters() != null) {
                clearData();
            }
            if (storeFilterMaster != null) {
                // An empty filter list inserts nothing, but a requested clear has already emptied
                // both tables.
                if (storeFilterMaster.getStoreFilters() != null && storeFilterMaster.getStoreFilters().size() > 0) {
                    storeFilterRepository.insertStoreFilterData(storeFilterMaster.getStoreFilters());
                    // Both repositories read the same filter list, so the sub-filter rows come
                    // from the filters just inserted.
                    storeSubFiltersRepository.insertSubFiltersData(storeFilterMaster.getStoreFilters());
                }
            }
            return Boolean.TRUE;
        });
    }

    /**
     * If the file is in the list, the tables are cleared and reloaded from it. If it is not and
     * forceDownload is false, the data is reloaded with no clearing from an empty file-name array.
     * If it is not and forceDownload is true, nothing runs and TRUE is emitted.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> files, boolean forceDownload) {
        // For example, a language of "en" gives "storeFilters.ehudlx-en.json".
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
