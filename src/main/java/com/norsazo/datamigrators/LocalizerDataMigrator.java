/*
 * Loads localisation strings for the current market and language from either an updated file or
 * the bundled asset, as chosen by processUpdateDataTask. processDataTask parses the text first and
 * only then, on a market change, clears the store, so malformed JSON leaves the previous strings
 * in place.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppLog;

import io.reactivex.Observable;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies every top-level key of the localisation JSON into the "norsazo_localizer" preferences
 * as strings.
 */
public class LocalizerDataMigrator extends DataMigrator {

  private static final String TAG = LocalizerDataMigrator.class.getName();

  /**
   * Shared instance built from the first context passed to getInstance.
   */
  private static LocalizerDataMigrator localizerDataMigrator;
  private SharedPreferenceManager sharedPreferenceManager;

  private LocalizerDataMigrator(Context context) {
    super(context);
    fileNamePrefix = "localisation";
    sharedPreferenceManager = new SharedPreferenceManager(context, "norsazo_localizer", Context.MODE_PRIVATE);
  }

  public static LocalizerDataMigrator getInstance(Context context) {
    if (localizerDataMigrator == null) {
      localizerDataMigrator = new LocalizerDataMigrator(context);
    }
    return localizerDataMigrator;
  }

  public void clearData() {
    sharedPreferenceManager.clear();
  }

  @Override
  public Observable<Boolean> processDataTask(boolean isMarketChanged, String... isUpdate) {
    String assetsFileString = getJsonString(fileNamePrefix, isUpdate);
    boolean result = true;
    // A missing file leaves the strings as they are.
    if (assetsFileString == null) {
      return Observable.just(result);
    }
    try {
      JSONObject jsonObject = new JSONObject(assetsFileString);
      if (isMarketChanged) {
        clearData();
      }
      // Keys are written one at a time, so a JSONException part way through keeps the ones already
      // stored and reports false.
      Iterator<String> keySet = jsonObject.keys();

      while (keySet.hasNext()) {
        String key = keySet.next();
        sharedPreferenceManager.setString(key, jsonObject.getString(key));
      }
    } catch (JSONException e) {
      AppLog.logError(TAG, e.getMessage());
      result = false;
    }
    // Parsing and writing have already run; the Observable only carries the flag.
    return Observable.just(result);
  }

  /**
   * An updated localisation file is loaded with clearing; otherwise the asset is reloaded only
   * when the market is unchanged, and nothing happens after a market change that brought no
   * update.
   */
  public Observable<Boolean> processUpdateDataTask(List<String> updatedFiles, boolean isMarketChanged) {
    String expectedFileName = fileNamePrefix + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
    if (updatedFiles.contains(expectedFileName)) {
      return processDataTask(true, expectedFileName);
    } else {
      if (!isMarketChanged) {
        return processDataTask(false);
      }
    }
    return Observable.just(true);
  }
}
