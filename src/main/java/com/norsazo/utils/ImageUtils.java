package com.norsazo.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ImageUtils {

    /**
     * Convert dp to Px
     * @param context the context
     * @param dp dp size
     * @return pixel size
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest, e.g. 10dp at density 2.625 gives 26.25 +
        // 0.5, which is 26.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Method to load drawable from local file storage path
     * @param context the context
     * @param path the file path
     * @return drawable from image
     */
    public static Drawable loadDrawableFromPath(Context context, String path){
        BitmapDrawable d = null;
        try {

            //Load the bitmap from cache first
            Bitmap bitmap = BitmapMemoryCache.getInstance().get(path);

            //If the bitmap is not in cache, then load from Hard drive
            if(bitmap == null) {
                File file = new File(path);
                if(!file.exists()){
                    AppLog.logInfo("Debug","File not found:" + path);
                    return null;
                }
                InputStream is = new FileInputStream(new File(path));
                bitmap = BitmapFactory.decodeStream(is);
                //Save into cache for next time access.
                if(bitmap!=null) {
                    BitmapMemoryCache.getInstance().put(path, bitmap);
                }
            }

            // A null bitmap still yields a drawable here, with no image in it.
            d = new BitmapDrawable(context.getResources(), bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return d;
    }

    // Slashes in the source are replaced by dashes to build the cache and file key
    public static Drawable loadDrawable(Context context, String source) {
        BitmapDrawable d = null;
        if(source==null
                || source.equals("")
                || context==null)
            return d;

        // Asset and market file names hold no slashes, so "a/b.png" is looked up as "a-b.png".
        String sourceWithoutBackSlash = source.replace("/","-");
        try {
            //Load the bitmap from cache first
            Bitmap bitmap = BitmapMemoryCache.getInstance().get(sourceWithoutBackSlash);

            //If the bitmap is not in cache, then load from the assets or the market files
            if(bitmap == null) {
                InputStream is;
                // A market file takes priority over a bundled asset with the same name.
                if(isAssetPresent(context, sourceWithoutBackSlash) && !MarketDataFiles.marketFileExists(context, sourceWithoutBackSlash)){
                    is = openAssetStream(context, sourceWithoutBackSlash);
                } else {
                    if(!MarketDataFiles.marketFileExists(context, sourceWithoutBackSlash)){
                        AppLog.logInfo("Debug","File not found:" + sourceWithoutBackSlash);
                        return null;
                    }
                    is = MarketDataFiles.openMarketFile(context, sourceWithoutBackSlash);
                }
                bitmap = BitmapFactory.decodeStream(is);
                //Save into cache for next time access.
                if(bitmap!=null) {
                    BitmapMemoryCache.getInstance().put(sourceWithoutBackSlash, bitmap);
                }
            }

            // If decoding failed, bitmap is null and an empty drawable is returned, not null.
            d = new BitmapDrawable(context.getResources(), bitmap);
        }catch (Exception e){
            // A missing image yields a null drawable
        }
        return d;
    }

    public static Bitmap scaleBitmap(Bitmap bitmapToScale, int newWidth, int newHeight) {
        //get the original width and height
        int originalWidth = bitmapToScale.getWidth();
        int originalHeight = bitmapToScale.getHeight();
        // create a matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale((float) newWidth / originalWidth, (float) newHeight / originalHeight);

        // create a bitmap object
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmapToScale, 0, 0,
                originalWidth, originalHeight, matrix, false);
        // The source bitmap is recycled, so callers must not use it after this call.
        bitmapToScale.recycle();
        return resizedBitmap;
    }

    public static InputStream openAssetStream(Context context, String source) throws IOException {
        String path = "default/" + source;
        return context.getAssets().open(path);
    }

    public static boolean isAssetPresent(Context context, String source) throws IOException {
        // Lists the whole "default" asset folder on every lookup.
        String[] list = context.getResources().getAssets().list("default");
        return Arrays.asList(list).contains(source);
    }

    /**
     * This is simple helper to save your bitmap to the file
     * @param bitmap the bitmap to save to file
     * @param file the file to write to
     * @return the absolute path of the file, or an empty string on failure
     */
    public static String saveBitmapToFile(Bitmap bitmap, File file){
        FileOutputStream outstreams;
        try {
            outstreams = new FileOutputStream(file);
            // Any failure after open leaves the stream unclosed; compress failure is not checked.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outstreams);
            outstreams.flush();
            outstreams.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            AppLog.logInfo("IMAGE UTILS", e.getMessage());
            return "";
        }
    }

    public static String saveBitmapToFilesDir(Context context, Bitmap bitmapToSave, String fileName) {
        return saveBitmapToFile(bitmapToSave, new File(context.getFilesDir(), fileName));
    }

    public static class BitmapMemoryCache extends LruCache<String, Bitmap> {

        public static BitmapMemoryCache cacheInstance;

        public static BitmapMemoryCache getInstance() {

            // Lazy creation is unsynchronized, so concurrent first calls may build two caches.
            if (cacheInstance == null) {
                // Sizes are in kilobytes, so sizeOf must report kilobytes for the limit to be an
                // eighth of the heap.
                int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
                System.out.println("LRU cache memory size = " + maxMemory);
                int cacheSize = maxMemory / 8;
                cacheInstance = new BitmapMemoryCache(cacheSize);
            }
            return cacheInstance;
        }

        public BitmapMemoryCache(int size) {
            super(size);
        }

        // A bitmap leaving the cache is not recycled, since drawables may still hold it.
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount() / 1024;
        }
    }
}
