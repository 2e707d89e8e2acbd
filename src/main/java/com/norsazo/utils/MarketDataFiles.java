/*
 * Locates market data files in a fixed directory under the app's data folder, and filters out
 * phone assets that also have a tablet variant.
 */
package com.norsazo.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public class MarketDataFiles {
  

  /**
   * Example: with a.png and a_ipad_tablet.png both in files, a.png returns false and
   * a_ipad_tablet.png returns true, while a.png alone returns true. fileName must contain a dot,
   * because the name is cut at the last one.
   */
  public static boolean isNotTabletDuplicate(String fileName, List<String> files) {

    String justName = fileName.substring(0, fileName.lastIndexOf("."));
    if (fileName.contains("_ipad_tablet") || !files.contains(
            fileName.replace(justName, justName + "_ipad_tablet"))) {
      return true;
    }

    return false;
  }

  public static boolean marketFileExists(Context context, String fileName)
  {
    File f = new File(getMarketFilePath(context, fileName));
    return f.exists();
  }

  public static InputStream openMarketFile(Context context, String fileName)
          throws FileNotFoundException
  {
    // Throws FileNotFoundException when the file is absent; the caller owns and closes the stream.
    return new FileInputStream(getMarketFilePath(context, fileName));
  }

  public static String getMarketDataDir(String packageName) {
    // The path is built from the package name, not from the context's files directory.
    return "/data/data/" + packageName + "/marketData/";
  }


  public static String getMarketFilePath(Context context, String fileName)
  {
    return getMarketDataDir(context.getPackageName()) + fileName;
  }
}
