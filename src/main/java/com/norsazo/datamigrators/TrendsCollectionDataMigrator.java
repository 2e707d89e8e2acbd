/*
 * Loads colour trend collections and their sub-collections from a JSON file into two tables
 * through one repository. getInstance keeps a single shared instance with the
 * "colourCollectionsV2" prefix. On subscription, processDataTask parses the file. It returns early
 * when there is no collection list, clears when asked, and then numbers collections and
 * sub-collections before inserting both. processUpdateDataTask picks the clear flag and the file,
 * or skips the work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.TrendCollectionMaster;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TrendsCollectionDataMigrator extends DataMigrator {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static TrendsCollectionDataMigrator trendsCollectionDataMigrator;
    private TrendsCollectionRepository trendsCollectionRepository;

    private TrendsCollectionDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "colourCollectionsV2";
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(context);
    }

    public static TrendsCollectionDataMigrator getInstance(Context context) {
        if (trendsCollectionDataMigrator == null) {
            trendsCollectionDataMigrator = new TrendsCollectionDataMigrator(context);
        }
        return trendsCollectionDataMigrator;
    }

    public void clearData() {
        trendsCollectionRepository.clearTrendsCollectionData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {

        // Nothing is parsed or written until the returned Observable is subscribed.
        return Observable.fromCallable(() -> {

            TrendCollectionMaster trendCollectionMaster = null;
            List<TrendsCollection> list = null;
            List<TrendsSubCollection> tempList = new ArrayList<>();
            trendCollectionMaster = convertJsonData(TrendCollectionMaster.class, getJsonString(fileNamePrefix, fileNames));
            // A missing file or collection list leaves the data as it is.
            list = trendCollectionMaster != null ? trendCollectionMaster.getCollections() : null;
            if (list == null) {
                return Boolean.TRUE;
            }
            // This clear is reached only after a list was parsed, so the early return above also
            // protects the existing rows.
            if (shallClear) {

                clearData();
            }



            // Sub-collection ids are unique across all collections
            int subCollectionCount = 1;
            // Numbering starts at 1 on every run and overwrites any ids read from the JSON. With
            // two collections holding 2 and 3 sub-collections, the collections get ids 1 and 2,
            // and the sub-collections get ids 1 to 5. Sub-collections 3, 4 and 5 point at
            // collection 2.
            int trendCollectionCount = 1;
            for (TrendsCollection trendsCollection : list) {
                trendsCollection.setTrendCollectionId(trendCollectionCount);
                for (TrendsSubCollection trendsSubCollection : trendsCollection.getTrendsSubCollectionList()) {
                    trendsSubCollection.setId(subCollectionCount);
                    trendsSubCollection.setTrendsCollectionId(trendCollectionCount);
                    // tempList collects the sub-collections of every collection in the order they
                    // were numbered, so they can be inserted in a single call.
                    tempList.add(trendsSubCollection);
                    subCollectionCount++;
                }
                trendCollectionCount++;
            }

            // Collections are inserted before the sub-collections that refer to their ids.
            trendsCollectionRepository.insertTrendsCollectionData(list);
            trendsCollectionRepository.insertTrendsSubCollectionData(tempList);

            return Boolean.TRUE;
        });

    }

    /**
     * If the file is listed, the data is cleared and reloaded from it. If it is not listed and
     * forceDownload is false, the data is reloaded with no clearing from an empty file-name array.
     * Otherwise nothing runs and TRUE is emitted.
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
