package cache;

import android.text.TextUtils;

import com.dorderia.errors.MktoException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Downloads the images of in-app campaigns into a per-app cache folder; a campaign's files start
 * with its id, so that stopping the campaign finds them.
 */
public final class ImageCacheLoader {

  // the app's cache folder for in-app images; formatted with the package name
  public static final String CACHE_DIR_FORMAT = "/data/data/%s/cache/mkto_inapp";

  /**
   * Holds one loader per package name; it is only touched under the class lock in getInstance.
   */
  private static final Map<String, ImageCacheLoader> INSTANCES = new HashMap<>();

  public final String packageName;

  private ImageCacheLoader(String packageName) {
    this.packageName = packageName;
  }

  public static synchronized ImageCacheLoader getInstance(String packageName) {
    ImageCacheLoader loader = INSTANCES.get(packageName);
    if (loader == null) {
      loader = new ImageCacheLoader(packageName);
      INSTANCES.put(packageName, loader);
    }
    return loader;
  }

  /** The file that holds (or will hold) the image at uri for the campaign. */
  public File getCacheFile(String uri, String campaignId) {
    // The name is the campaign id, '_', and the uri's hash in hex; for example, campaign 7 with a
    // hash of 255 gives "7_ff".
    return new File(String.format(CACHE_DIR_FORMAT, packageName),
        campaignId + "_" + Integer.toHexString(uri.hashCode()));
  }

  /** Like getCacheFile, for a uri and campaign that must both be given. */
  public File getFile(String uri, String campaignId) throws MktoException {
    if (TextUtils.isEmpty(uri) || TextUtils.isEmpty(campaignId)) {
      throw new MktoException("no image uri or campaign id");
    }
    return getCacheFile(uri, campaignId);
  }

  /** Downloads the image at uri into the campaign's cache file unless it is there already. */
  public synchronized void cacheImage(String uri, String campaignId) throws MktoException, IOException {
    // Synchronized, so two calls for the same image cannot both download it.
    File file = getFile(uri, campaignId);
    // An existing file is taken as complete, because only a finished download is renamed into
    // place.
    if (file.exists()) {
      return;
    }
    File dir = file.getParentFile();
    if (!dir.exists() && !dir.mkdirs()) {
      throw new IOException("cannot create " + dir);
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
    try {
      // Any status other than 200 fails, and the exception carries the code.
      if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
        throw new MktoException("image download failed: " + connection.getResponseCode(),
            connection.getResponseCode());
      }
      // Writing to a .part file and then renaming keeps a half-written image from passing the
      // exists check.
      File part = new File(dir, file.getName() + ".part");
      try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
          out.write(buffer, 0, n);
        }
      }
      if (!part.renameTo(file)) {
        throw new IOException("cannot write " + file);
      }
    } finally {
      // Runs on every path, including a failed status and write errors.
      connection.disconnect();
    }
  }
}
