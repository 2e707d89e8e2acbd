/*
 * Loads wall types from a JSON file into the wall type table. The constructor sets the "wallTypes"
 * prefix, and getInstance keeps a single shared instance. On subscription, processDataTask parses
 * the file, clears the table when asked and a list is present, and then inserts. It logs any
 * exception and still emits TRUE. processUpdateDataTask decides whether to clear, to reload
 * without clearing, or to skip.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.walltype.WallType;
import com.norsazo.entity.walltype.WallTypeMaster;
import com.norsazo.persistance.repository.WallTypeRepository;
import com.norsazo.utils.AppLog;

import io.reactivex.Observable;

import java.util.List;

public class WallTypeDataMigrator extends DataMigrator {

    /**
     * Log tag holding the fully qualified class name.
     */
    private static final String TAG = WallTypeDataMigrator.class.getName();

    private static WallTypeDataMigrator wallTypeDataMigrator;
    private WallTypeRepository wallTypeRepository;

    private WallTypeDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "wallTypes";
        wallTypeRepository = WallTypeRepository.getInstance(context);
    }

    public static WallTypeDataMigrator getInstance(Context context) {
        if (wallTypeDataMigrator == null) {
            wallTypeDataMigrator = new WallTypeDataMigrator(context);
        }
        return wallTypeDataMigrator;
    }

    /**
     * processDataTask calls this only when shallClear is set and a wall type list was parsed.
     */
    public void clearWallTypeData() {
        wallTypeRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        //Empty table
        //Parse json data and load it into db
        AppLog.logDebug(TAG, "-----" + fileNames);
        // The debug log above runs as soon as processDataTask is called, while the work below
        // waits for subscription.
        return Observable.fromCallable(() -> {
            // An exception from parsing, clearing or inserting is logged with its message and
            // turned into TRUE, so the subscriber never sees an error.
            try {
                WallTypeMaster wallTypeMaster = convertJsonData(WallTypeMaster.class, getJsonString(fileNamePrefix, fileNames));

                List<WallType> wallTypes;
                wallTypes = wallTypeMaster.getWallTypes();
                if (wallTypes != null) {
                    if (shallClear) {
                        clearWallTypeData();
                    }
                    wallTypeRepository.insertWallType(wallTypes);
                }
            } catch (Exception e) {
                AppLog.logError(TAG, "" + e.getMessage());
                return Boolean.TRUE;
            }
            return Boolean.TRUE;
        });
    }

    /**
     * A listed file means clear and reload from it. An unlisted file without forceDownload means
     * reload with no clearing from an empty file-name array. An unlisted file with forceDownload
     * means nothing runs and TRUE is emitted.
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
