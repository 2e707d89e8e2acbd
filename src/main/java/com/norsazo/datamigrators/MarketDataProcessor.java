/*
 * Decides whether the market data in the local database is usable and loads fresh data into it by
 * running every data migrator inside one database transaction. checkForUpdateOnCurrentDate builds
 * on initialDataCheckTask. getCheckUpdateTask yields the list of changed JSON files that
 * downloadFile and loadDatas work with. loadDatas and loadDefaultDataTask both pass their migrator
 * streams to loadData, which zips them and commits only when all succeed. Shared state lives in
 * one private preferences file: a loaded flag, the data's version timestamp, the time of the last
 * answered update check and the language the data was loaded in.
 */
package com.norsazo.datamigrators;

import android.content.Context;
import android.text.format.DateUtils;

import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.network.MarketDataRepository;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.BuildVersionUtils;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class MarketDataProcessor {
    private static final String TAG = MarketDataProcessor.class.getName();
    /**
     * Holds the one instance that getInstance creates; loadDatas also reads it directly when
     * storing the new timestamp.
     */
    private static MarketDataProcessor marketDataProcessor;

    /**
     * Handles the remote side: it checks for updates, downloads single files and deletes
     * downloaded JSON files after a successful load.
     */
    private final MarketDataRepository marketDataUpdater;
    private SharedPreferenceManager sharedPrefManager;
    /**
     * Context kept from the first getInstance call and used for every migrator, the database and
     * asset reads.
     */
    private Context context;
    private static final String MY_SHARED_PREFERENCES = "my_shared_preferences";
    /**
     * Key of the flag that loadData sets after a fully successful run and that clearAllData
     * resets; initialDataCheckTask and isDBLoaded read it.
     */
    private static final String DB_LOADED = "db_loaded";
    /**
     * Key of the data version string; isTimeStampChanged compares it with the value bundled in
     * marketdata.properties.
     */
    private static final String TIME_STAMP = "timestamp";
    /**
     * Key of the wall-clock millis of the last update check that returned a result;
     * checkForUpdateOnCurrentDate tests whether it falls on today.
     */
    private static final String TIME_STAMP_EPOCH = "times_tamp_epoch";
    /**
     * Key of the language the database was last loaded in; localeCheckTask compares it with the
     * current supported language.
     */
    private static final String LOCALE = "locate";
    /**
     * Start time of the latest loadData run, set inside its callable, which the per-migrator logs
     * subtract to report elapsed seconds; it is shared, so overlapping runs overwrite each other's
     * start.
     */
    public long timeMillis = 0;

    /**
     * Private, so getInstance is the only way to build one; all preferences go to a private-mode
     * file named by MY_SHARED_PREFERENCES.
     */
    private MarketDataProcessor(Context context) {
        sharedPrefManager = new SharedPreferenceManager(context, MY_SHARED_PREFERENCES, Context.MODE_PRIVATE);
        this.context = context;
        marketDataUpdater = new MarketDataRepository(context);
    }

    /**
     * Mutates and returns the list it is given, appending the files a build version change
     * requires unless the server already named them. Server names are compared by their part
     * before the first dot, while appended names are passed through
     * CommonUtils.localizedJsonFileName first.
     */
    private List<String> addJsonsToBeProcessed(List<String> jsonNamesFromServer) {

        // The split is on a literal dot, and a name with no dot stays whole. Example: stores.json
        // and brands.v2.json reduce to stores and brands, so a version-change entry of stores is
        // skipped and one of colours is appended.
        List<String> jsonPrefixNamesFromServer = jsonNamesFromServer
                .stream()
                .map(jsonName -> jsonName.split("\\.")[0])
                .collect(Collectors.toList());
        AppLog.logInfo(TAG, "jsonsToBeProcessed: jsonPrefixNamesFromServer " + jsonPrefixNamesFromServer.toString());

        /*
         * jsons that need to be processed because of a build version change
         * are added to jsonNamesFromServer, unless the server already sent them.
         * */

        Collection<String> jsonsToProcessOnVersionNameChange = BuildVersionUtils.getJsonsToProcess(context);

        AppLog.logInfo(TAG, "jsonsToBeProcessed: jsonsToProcessOnVersionNameChange " + jsonsToProcessOnVersionNameChange.toString());

        // Each version-change name is compared as it stands with the stripped prefixes, so only an
        // exact bare-name match suppresses an addition.
        jsonNamesFromServer.addAll(jsonsToProcessOnVersionNameChange
                .stream()
                .filter(jsonNameToProcess -> !jsonPrefixNamesFromServer.contains(jsonNameToProcess))
                .map(CommonUtils::localizedJsonFileName)
                .collect(Collectors.toList()));

        AppLog.logInfo(TAG, "jsonsToBeProcessed: finalJsonsToBeProcessed " + jsonNamesFromServer.toString());

        return jsonNamesFromServer;
    }

    /**
     * Wipes the data of all nineteen migrators and forgets the stored timestamp and loaded flag.
     * After this, the next initialDataCheckTask reports no data and getTimeStamp falls back to the
     * asset timestamp. The LOCALE key is kept, and loadData overwrites it on the next successful
     * load.
     */
    private void clearAllData() {
        LocalizerDataMigrator.getInstance(context).clearData();
        VideosDataMigrator.getInstance(context).clearData();
        VideoGuideDataMigrator.getInstance(context).clearData();
        TestersDataMigrator.getInstance(context).clearData();
        AllColoursDataMigrator.getInstance(context).clearData();
        MainPaletteCollectionsDataMigrator.getInstance(context).clearData();
        ProductsForColoursDataMigrator.getInstance(context).clearData();
        SKUDataMigrator.getInstance(context).clearData();
        CollectionsForProductsDataMigrator.getInstance(context).clearData();
        BrandsDataMigrator.getInstance(context).clearData();
        ProductFilterDataMigrator.getInstance(context).clearData();
        ColourWallDataMigrator.getInstance(context).clearData();
        TrendsCollectionDataMigrator.getInstance(context).clearData();
        ConfigurationDataMigrator.getInstance(context).clearData();
        ProductsColoursFromMainPaletteDataMigrator.getInstance(context).clearData();
        StoresDataMigrator.getInstance(context).clearData();
        StoresFilterDataMigrator.getInstance(context).clearData();
        FeedbackDataMigrator.getInstance(context).clearData();
        WallTypeDataMigrator.getInstance(context).clearWallTypeData();
        // A null stored timestamp makes isTimeStampChanged return true.
        sharedPrefManager.setString(TIME_STAMP, null);
        sharedPrefManager.setBoolean(DB_LOADED, false);
    }

    /**
     * Reads the timestamp property from the bundled marketdata.properties asset; an IOException is
     * logged and the method returns null.
     */
    private String getFileTimeStamp() {
        String fileTimeStamp = null;
        try {
            fileTimeStamp = CommonUtils.readAssetProperty("marketdata.properties", TIME_STAMP, context);
        } catch (IOException e) {
            AppLog.logError(TAG, e.getMessage());
        }

        return fileTimeStamp;
    }

    /**
     * Creates the singleton lazily and without synchronization; only the context from the first
     * call is kept, and later arguments are ignored.
     */
    public static MarketDataProcessor getInstance(Context context) {
        if (marketDataProcessor == null) {
            marketDataProcessor = new MarketDataProcessor(context);
        }
        return marketDataProcessor;
    }

    /**
     * Returns null when no load has stored a timestamp yet and after clearAllData.
     */
    private String getStoredTimeStamp() {
        return sharedPrefManager.getString(TIME_STAMP, null);
    }

    /**
     * Emits true when the stored data language matches the current supported language, ignoring
     * case. If no language was ever stored, the current language serves as the default, so the
     * check passes.
     */
    private Observable<Boolean> localeCheckTask() {
        String currentLanguage = CommonUtils.getSupportedLanguage();
        String dbLocalization = sharedPrefManager.getString(LOCALE, currentLanguage);

        return Observable.just(dbLocalization.equalsIgnoreCase(currentLanguage));
    }


    /**
     * Emits false whenever initialDataCheckTask does, including the case where it cleared data
     * after a language change. Otherwise it emits whether the last update check that got a result
     * happened today.
     */
    public Observable<Boolean> checkForUpdateOnCurrentDate(MarketDataLoadListener marketDataLoadListener) {
        return initialDataCheckTask(marketDataLoadListener)
                .flatMap(initialCheckStatus -> {
                    AppLog.logInfo(TAG, "initialDataCheckTask result: " + initialCheckStatus);
                    // A false initial check may already have cleared all data, so the check date
                    // is not consulted.
                    if (!initialCheckStatus) {
                        return Observable.just(false);
                    }

                    // The default of 0 is never today, so a device that has never had an answered
                    // check gets false.
                    long timeStamp = sharedPrefManager.getLong(TIME_STAMP_EPOCH, 0);
                    return Observable.just(DateUtils.isToday(timeStamp));
                });
    }

    /**
     * Downloads one named file through the repository for the current supported language; the work
     * runs on the io scheduler and the result is delivered on the Android main thread.
     */
    public Observable<String> downloadFile(String jsonFileName) {
        return marketDataUpdater.downloadFile("ehudlx", CommonUtils.getSupportedLanguage(), "live", jsonFileName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the server which files changed for this build version and emits a MarketDataUpdate
     * whose file list also contains the files a version change requires. Any error is replaced by
     * an update that carries only those files. No observeOn is applied, so subscribers receive the
     * item on the io scheduler thread.
     */
    public Observable<MarketDataUpdate> getCheckUpdateTask(String buildVersion, MarketDataLoadListener dataLoadListener) {
        return marketDataUpdater.checkUpdates("ehudlx",
                CommonUtils.getSupportedLanguage(),
                "live",
                buildVersion)
                .doOnSubscribe(e -> {
                    // This operator sits above subscribeOn, so the listener is called on the io
                    // thread at subscription, before any server response.
                    if (dataLoadListener != null) {
                        dataLoadListener.onNoDataOrUpdateFound();
                    }
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnNext(marketDataUpdate -> {

                    /*Remember when the last update check returned a result*/
                    if (marketDataUpdate != null) {
                        // Errors skip this step, so the previous check time stays and
                        // checkForUpdateOnCurrentDate keeps judging by it.
                        sharedPrefManager.setLong(MarketDataProcessor.TIME_STAMP_EPOCH, System.currentTimeMillis());
                    }

                    if (marketDataUpdate == null) marketDataUpdate = new MarketDataUpdate();

                    // A missing list is replaced with an empty one so that addJsonsToBeProcessed
                    // can stream it and append to it.
                    if (marketDataUpdate.getUpdatedFiles() == null) {
                        marketDataUpdate.setUpdatedFiles(new ArrayList<>());
                    }
                    List<String> jsonsToBeProcessed = marketDataUpdate.getUpdatedFiles();
                    AppLog.logInfo(TAG, "jsonsToBeProcessed: jsonNamesFromServer " + jsonsToBeProcessed.toString());

                    // addJsonsToBeProcessed returns the same list it received, so this stores the
                    // now extended list.
                    marketDataUpdate.setUpdatedFiles(
                            addJsonsToBeProcessed(jsonsToBeProcessed)
                    );
                })
                .doOnError(throwable -> throwable.printStackTrace())
                .onErrorReturn(throwable -> {
                    // The fallback starts from an empty server list, so it holds only the files a
                    // build version change requires, possibly none.
                    MarketDataUpdate fallbackUpdate = new MarketDataUpdate();
                    fallbackUpdate.setUpdatedFiles(addJsonsToBeProcessed(new ArrayList<>()));
                    return fallbackUpdate;
                });
    }

    /**
     * Returns the asset timestamp when none is stored or the asset's is newer, and the stored one
     * otherwise. Each call reads the asset file again through isTimeStampChanged and, when it
     * returns that value, through getFileTimeStamp.
     */
    public String getTimeStamp() {
        if (isTimeStampChanged()) {
            return getFileTimeStamp();
        }
        return getStoredTimeStamp();
    }

    /**
     * Emits true only when a load has completed and the current language still matches it. If
     * nothing is loaded, the listener is told and false follows. If the language changed, the
     * listener is told, every migrator's data is cleared and false follows. Any error, such as one
     * thrown while clearing, becomes false.
     */
    public Observable<Boolean> initialDataCheckTask(final MarketDataLoadListener marketDataLoadListener) {
        // The loaded flag is read when this method is called, not when the returned stream is
        // subscribed.
        return Observable.just(sharedPrefManager.getBoolean(DB_LOADED, false))
                .flatMap(dbLoaded -> {
                    AppLog.logInfo(TAG, "dbLoaded: " + dbLoaded);
                    if (dbLoaded) {
                        // localeCheckTask reads its preference as soon as it is called, which
                        // happens when the outer item arrives, so the language comparison runs at
                        // that point.
                        return localeCheckTask().map(localeCheck -> {
                            if (!localeCheck) {
                                if (marketDataLoadListener != null) {
                                    marketDataLoadListener.onNoDataOrUpdateFound();
                                }
                                // Clearing resets DB_LOADED, so later checks take the not-loaded
                                // branch until a new load succeeds.
                                clearAllData();
                                return false;
                            }
                            return true;
                        });
                    } else {
                        if (marketDataLoadListener != null) {
                            marketDataLoadListener.onNoDataOrUpdateFound();
                        }
                        return Observable.just(false);
                    }
                })
                .onErrorReturnItem(false);
    }

    /**
     * Reads the flag that loadData sets after a fully successful run and that clearAllData resets.
     */
    public boolean isDBLoaded() {
        return sharedPrefManager.getBoolean(DB_LOADED, false);
    }

    /**
     * True when no timestamp is stored yet, or when the stored one is strictly earlier than the
     * asset's under the yyyy-MM-dd HH:mm:ss pattern. Equal values, a later stored value or a value
     * that fails to parse give false. For example, a stored value one second earlier than the
     * asset's gives true.
     */
    public boolean isTimeStampChanged() {
        String storedTimeStamp = getStoredTimeStamp();
        String fileTimeStamp = getFileTimeStamp();
        // A new formatter is created on each call, which keeps the non-thread-safe
        // SimpleDateFormat out of shared state.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        if (storedTimeStamp != null) {
            boolean isFileTimeStampHigher;
            try {
                // before is strict, so two identical parsed instants count as not newer.
                isFileTimeStampHigher = timeFormat.parse(storedTimeStamp).before(timeFormat.parse(fileTimeStamp));
            } catch (ParseException e) {
                AppLog.logError(TAG, e.getMessage());
                return false;
            }
            if (!isFileTimeStampHigher) {
                return false;
            }
        }

        return true;
    }

    /**
     * Runs all given sources as one database transaction and emits true only if the first item
     * from every source is true. On success the transaction is marked successful and the loaded
     * flag and current language are stored. Otherwise endTransaction runs without that mark and
     * the preferences stay as they were.
     */
    public Observable<Boolean> loadData(List<Observable<Boolean>> sources) {
        // fromCallable defers everything, including setting timeMillis and opening the
        // transaction, until subscription, and runs it on the subscribing thread.
        return Observable.fromCallable(() -> {
            timeMillis = System.currentTimeMillis();
            // The transaction is begun and ended on this thread around the whole run, so a
            // disposal from another thread cannot leave it open.
            BrandsDatabase.getInstance(context).beginTransaction();
            try {
                // zip subscribes to every source and combines their first items, and blockingFirst
                // holds this thread until that result arrives. A source error is rethrown here,
                // the finally block still ends the transaction, and the error reaches the
                // subscriber. An empty list makes zip complete with no item, so blockingFirst
                // throws NoSuchElementException.
                Boolean complete = Observable.zip(sources, arrayObjects -> {
                    // The results are combined with AND. Example: items true, false, true fold to
                    // false, and once result is false the remaining items are not read.
                    Boolean result = true;
                    for (Object objStatus : arrayObjects) {
                        result = result && (Boolean) objStatus;
                    }
                    return result;
                }).blockingFirst();
                if (complete) {
                    BrandsDatabase.getInstance(context).setTransactionSuccessful();

                    // complete is true here, so this only ever marks the database as loaded; a
                    // failed run never sets the flag back to false.
                    sharedPrefManager.setBoolean(DB_LOADED, complete);
                    // Stores the language of this load, which localeCheckTask later compares
                    // against.
                    sharedPrefManager.setString(LOCALE, CommonUtils.getSupportedLanguage());
                }
                return complete;
            } finally {
                BrandsDatabase.getInstance(context).endTransaction();
            }
        });
    }

    /**
     * Applies the downloaded files on top of the existing data. Each migrator receives the current
     * DB_LOADED flag, and every finished migrator emits the same count of 5 on StoreEventBus.
     * After a successful combined load, the new timestamp is stored and the downloaded files are
     * deleted.
     */
    public Observable<Boolean> loadDatas(List<String> downloadedFiles, String timeStamp) {
        // Read once when this method is called, before any migrator task is built.
        boolean loaded = isDBLoaded();
        AppLog.logError(TAG, "------dbLoaded status:" + loaded);
        // Holds one source per migrator, in the same order clearAllData uses; loadData's zip waits
        // for the first item from each.
        List<Observable<Boolean>> sources = new ArrayList<>();

		sources.add(LocalizerDataMigrator.getInstance(context)
				.processUpdateDataTask(downloadedFiles, loaded)
				.doOnNext(aBoolean -> {
					// The elapsed time uses integer division, so 2500 ms after loadData started is
					// logged as 2secs.
					AppLog.logInfo("Debug", "Data Migration - " +
							LocalizerDataMigrator.getInstance(context).getTag() + " Success in "
						+ (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
					// Every item a migrator emits produces one such event, so nineteen migrators
					// each emitting once give nineteen events of 5.
					StoreEventBus.getInstance().emitCount(5);
				})
				.doOnError(Throwable::printStackTrace));

        // Like the other sources, this one's doOnError only prints the stack trace; the error
        // still propagates and fails the whole zip, which rolls the run into loadData's error
        // path.
        sources.add(VideosDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							VideosDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(VideoGuideDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							VideoGuideDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));


        sources.add(TestersDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							TestersDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(AllColoursDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							AllColoursDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(MainPaletteCollectionsDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							MainPaletteCollectionsDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ProductsForColoursDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ProductsForColoursDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(SKUDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							SKUDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(CollectionsForProductsDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							CollectionsForProductsDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(BrandsDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							BrandsDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ProductFilterDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ProductFilterDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ColourWallDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ColourWallDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(TrendsCollectionDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							TrendsCollectionDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ConfigurationDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ConfigurationDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(StoresDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							StoresDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(StoresFilterDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							StoresFilterDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(FeedbackDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							FeedbackDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(WallTypeDataMigrator.getInstance(context)
                .processUpdateDataTask(downloadedFiles, loaded)
                .doOnNext(aBoolean -> {
					AppLog.logError("Debug", "Data Migration - " +
							WallTypeDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        // The timestamp is stored and the files deleted only after every migrator reported true.
        // On false or error the downloaded files stay and the old timestamp remains, so
        // getTimeStamp and isTimeStampChanged still see the previous version.
        return loadData(sources).doOnNext(complete -> {
            if (complete) {
                // marketDataProcessor is this same object, because getInstance is the only caller
                // of the private constructor.
                marketDataProcessor.storeTimeStamp(timeStamp);
                marketDataUpdater.deleteJsonFiles(downloadedFiles);
            }
        });
    }

    /**
     * Builds the same nineteen migrator sources as loadDatas, but calls processDataTask(false)
     * without a file list, and then runs them through loadData. Unlike loadDatas, it stores no
     * timestamp and deletes no files, although a successful run still sets the loaded flag and the
     * language.
     */
    public Observable<Boolean> loadDefaultDataTask() {
        List<Observable<Boolean>> sources = new ArrayList<>();
        // processDataTask is called here, when this method runs, while the combined transaction
        // only starts when the result is subscribed.
        sources.add(LocalizerDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							LocalizerDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(VideosDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							VideosDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(VideoGuideDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							VideoGuideDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(TestersDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							TestersDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(AllColoursDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							AllColoursDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(MainPaletteCollectionsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							MainPaletteCollectionsDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ProductsForColoursDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ProductsForColoursDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(SKUDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							SKUDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(CollectionsForProductsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							CollectionsForProductsDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(BrandsDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							BrandsDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ProductFilterDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ProductFilterDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ColourWallDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ColourWallDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(TrendsCollectionDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							TrendsCollectionDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ConfigurationDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ConfigurationDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(ProductsColoursFromMainPaletteDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							ProductsColoursFromMainPaletteDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(StoresDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							StoresDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(StoresFilterDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							StoresFilterDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(FeedbackDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							FeedbackDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        sources.add(WallTypeDataMigrator.getInstance(context)
                .processDataTask(false)
                .doOnNext(aBoolean -> {
					AppLog.logInfo("Debug", "Data Migration - " +
							WallTypeDataMigrator.getInstance(context).getTag() + " Success in "
                        + (System.currentTimeMillis() - timeMillis) / 1000 + "secs");
                    StoreEventBus.getInstance().emitCount(5);})
                .doOnError(Throwable::printStackTrace));

        // The transaction and the zip over these sources start only when the returned Observable
        // is subscribed.
        return loadData(sources);
    }

    /**
     * loadDatas calls this only after a fully successful load, so the stored value names the
     * version the database actually holds.
     */
    public void storeTimeStamp(String val) {
        sharedPrefManager.setString(TIME_STAMP, val);
    }

    /**
     * Callbacks about load progress; this class calls onNoDataOrUpdateFound from
     * initialDataCheckTask and getCheckUpdateTask, and skips the call when the listener is null.
     */
    public interface MarketDataLoadListener {
        void onDataLoadComplete();
        void onNoDataOrUpdateFound();
    }
}
