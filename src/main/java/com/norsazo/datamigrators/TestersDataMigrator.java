/*
 * Stores a JSON list of product ids as Testers rows, with one row per id. The constructor sets the
 * "testers" file prefix, and getInstance keeps a single shared instance. On subscription,
 * processDataTask parses the file, clears the table when asked, and inserts the rows built by
 * getTesters. processUpdateDataTask chooses whether that happens and whether it clears first.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.entity.testers.TestersMaster;
import com.norsazo.persistance.repository.TestersRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class TestersDataMigrator extends DataMigrator {
    /**
     * Set on the first getInstance call and reused afterwards.
     */
    private static TestersDataMigrator testersDataMigrator;
    private TestersRepository testersRepository;

    private TestersDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "testers";
        testersRepository = TestersRepository.getInstance(context);
    }

    public static TestersDataMigrator getInstance(Context context) {
        if (testersDataMigrator == null) {
            testersDataMigrator = new TestersDataMigrator(context);
        }
        return testersDataMigrator;
    }

    /**
     * Keeps list order and keeps duplicates: ids ["a", "b", "a"] give three rows with only the
     * product id set. A null master or a null id list gives an empty list, never null.
     */
    private List<Testers> getTesters(TestersMaster tester) {
        List<Testers> testersList = new ArrayList<>();
        if (tester != null && tester.getTesters() != null) {
            final List<String> productIds = tester.getTesters();
            for (int i = 0; i < productIds.size(); i++) {
                Testers testers = new Testers();
                testers.setProductId(productIds.get(i));
                testersList.add(testers);

            }
        }
        return testersList;
    }


    public void clearData() {
        testersRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            TestersMaster testerMaster = null;
            testerMaster = convertJsonData(TestersMaster.class, getJsonString(fileNamePrefix, fileNames));
            // The clear needs a parsed id list, so a file that yields no master leaves the table
            // as it is.
            if (shallClear && testerMaster != null && testerMaster.getTesters() != null) {
                clearData();
            }
            // Runs even when the list is empty, so with shallClear an empty list leaves the table
            // empty.
            testersRepository.insert(getTesters(testerMaster));

            return Boolean.TRUE;
        });

    }

    /**
     * A listed file means clear and reload from it. An unlisted file without forceDownload means
     * reload with no clearing from an empty file-name array. An unlisted file with forceDownload
     * means no work, and TRUE is emitted.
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
