/*
 * Base class that locates and reads the JSON for one kind of market data and offers a
 * processDataTask that does nothing, for subclasses to override. A subclass sets fileNamePrefix in
 * its constructor. getJsonString then either builds the bundled asset path from that prefix, the
 * market code and the language, or reads a named file from the market data directory. Both readers
 * return null on an I/O failure, which callers treat as having no file.
 */
package com.norsazo.datamigrators;

import android.content.Context;
import android.content.res.AssetManager;

import com.norsazo.utils.AppLog;
import com.norsazo.utils.MarketDataFiles;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

class DataMigrator {

  public static final String FILE_TYPE = ".json";
  public static final String MARKET_DATA_PATH = "default/";
  public static final String MARKET_CODE = "ehudlx";
  /**
   * Source for the bundled files under MARKET_DATA_PATH.
   */
  private final AssetManager assetManager;
  /**
   * Passed to MarketDataFiles to find the directory that holds downloaded update files.
   */
  private final String packageName;
  /**
   * Set by each subclass constructor and passed by the subclasses as the stem of their file names.
   */
  public String fileNamePrefix;

  public DataMigrator(Context context) {
    assetManager = context.getAssets();
    packageName = context.getApplicationContext().getPackageName();
  }

  /**
   * E.g. the prefix "localisation" gives "default/localisation." + MARKET_CODE + "-" + language +
   * ".json".
   */
  private String generateAssetsFilePath(String fileName) {
    return MARKET_DATA_PATH + fileName + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
  }

  /**
   * Expects a complete file name; only the directory is prepended.
   */
  private String generateUpdateFilePath(String fileName) {
    return MarketDataFiles.getMarketDataDir(packageName) + fileName;

  }

  private String generateUpdateFilePathWallType(String fileName) {
    return MarketDataFiles.getMarketDataDir(packageName) + fileName + "." + MARKET_CODE + "-" + getLanguage() + FILE_TYPE;
  }

  /**
   * Reads the whole asset into a buffer sized from available() and decodes it as UTF-8; an
   * IOException, such as one for a missing asset, returns null.
   */
  private String getAssetsJSON(String fileName) {
    String json = null;
    try {
      InputStream inputStream = assetManager.open(fileName);
      int inputStreamAvailable = inputStream.available();
      byte[] buffer = new byte[inputStreamAvailable];
      inputStream.read(buffer);
      inputStream.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      return null;
    }
    return json;
  }


  public <T> T convertJsonData(Class<T> type, String jsonString) {
    return new Gson().fromJson(jsonString, type);
  }

  /**
   * With no update name the bundled asset is read; otherwise only the first name is used, and it
   * is read from the market data directory.
   */
  public String getJsonString(String assetsFileNamePrefix, String... updateFileName) {
    String json = null;
    if (updateFileName == null || updateFileName.length == 0) {
      String assetsFileName = generateAssetsFilePath(assetsFileNamePrefix);
      json = getAssetsJSON(assetsFileName);
    } else {
      String updateFileName2 = generateUpdateFilePath(updateFileName[0]);
      json = getUpdatedJSON(updateFileName2);
    }
    return json;
  }

  /**
   * Unlike getJsonString, both branches read from the market data directory; without a name, the
   * full market-and-language file name is built from the prefix.
   */
  public String getJsonStringInter(String assetsFileNamePrefix, String... updateFileName) {
    String json = null;
    if (updateFileName == null || updateFileName.length == 0) {
      String updateFileName2 = generateUpdateFilePathWallType(assetsFileNamePrefix);
      json = getUpdatedJSON(updateFileName2);
    } else {
      String updateFileName2 = generateUpdateFilePath(updateFileName[0]);
      json = getUpdatedJSON(updateFileName2);
    }
    return json;
  }



  /**
   * Picks the supported language that matches the device default, ignoring case, or else the first
   * one in the list, and returns the list's spelling. With one entry in the list, that entry is
   * always returned.
   */
  public String getLanguage() {
    String defaultLanguage = Locale.getDefault().getLanguage();
    String supportedLanguages = "hu";
    String[] languages = supportedLanguages.split(",");
    String language = languages[0];
    for (String supportedLanguage : languages) {
      if (defaultLanguage.equalsIgnoreCase(supportedLanguage)) {
        language = supportedLanguage;
      }
    }
    return language;
  }

  /**
   * Uses the runtime class name, so each subclass reports its own.
   */
  public String getTag() {
    return this.getClass().getName();
  }

  /**
   * Same read as getAssetsJSON but from the file system, and it logs the error before returning
   * null.
   */
  public String getUpdatedJSON(String updateFileName) {
    String json = null;
    try {
      File f = new File(updateFileName);
      InputStream is = new FileInputStream(f);
      int size = is.available();
      byte[] buffer = new byte[size];
      is.read(buffer);
      is.close();
      json = new String(buffer, "UTF-8");
    } catch (IOException ex) {
      AppLog.logError("DataMigrator", "getUpdatedJSON:  error " + ex.getMessage());
      return null;
    }
    return json;
  }


  /**
   * Default for subclasses that do not override it: loads nothing and reports success.
   */
  public Observable<Boolean> processDataTask(boolean isMarketChanged, String... isUpdate) {
    return Observable.just(true);
  }
}
