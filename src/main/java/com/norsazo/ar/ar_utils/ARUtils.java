/*
 * Static helpers for the AR visualizer. Bitmaps are written as JPEG files with timestamped names
 * into the app-private imageDir directory. The last saved path is kept in the MyPref preferences,
 * where retriveFilePathMemory returns it, and loadImageFromStorage reads such files back upright
 * using the EXIF angle from getBitmapDegree. The camera_pref preferences hold an allow flag and a
 * stored width. Other helpers map screen density and finish names to values, pick a camera
 * frame-rate range, play a short haptic pulse, read or cache asset files, and decide whether a
 * device qualifies for 3D mode.
 */
package com.norsazo.ar.ar_utils;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.exifinterface.media.ExifInterface;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ARUtils {


    public enum VisualizerState {LIVE, IMAGE, MASKING}


    /**
     * Key of the boolean in camera_pref that saveToPreferences sets and getFromPref reads.
     */
    private static final String ALLOW_KEY = "ALLOWED";

    private static final String CAMERA_PREF = "camera_pref";
    private static final String STORE_WIDTH_KEY = "store_width_key";


    /**
     * File names are built as prefix + timestamp + FILE_FORMAT. An expert original, for example,
     * becomes exp_orig_ followed by yyyy_MM_dd_HHmmss and .jpg.
     */
    private static final String FILE_NAME_VISUAL = "vis_";
    private static final String FILE_ORIG_NAME_VISUAL = "vis_orig_";
    private static final String FILE_FORMAT = ".jpg";

    private static final String FILE_NAME_EXPERT = "exp_";
    private static final String FILE_ORIG_NAME_EXPERT = "exp_orig_";
    private static final String IMAGE_DIR = "imageDir";
    private SensorManager mSensorManager;
    private static final String TAG = ARUtils.class.getName();

    /**
     * Returns null only when context or bitmap is null. Otherwise the absolute path is returned
     * and stored even if opening or compressing the file threw, because those exceptions are only
     * logged.
     */
    public static String saveToInternalStorage(Context context, Bitmap bitmap, boolean isExpertVS) {
        String picturePath = null;
        if (context == null || bitmap == null)
            return picturePath;
        ContextWrapper cw = new ContextWrapper(context);
        String fileName = (isExpertVS) ? FILE_NAME_EXPERT : FILE_NAME_VISUAL;
        AppLog.logInfo(TAG, "Load UT Height" + bitmap.getHeight());
        AppLog.logInfo(TAG, "Load UT Width" + bitmap.getWidth());
        // The timestamp has one-second resolution. Two saves of the same kind within one second
        // get the same name, and the second FileOutputStream overwrites the first file.
        fileName += appendTimeStamp() + FILE_FORMAT;
        // getDir creates the private directory if it does not exist yet, so the FileOutputStream
        // below only creates the file itself.
        File directory = cw.getDir(IMAGE_DIR, Context.MODE_PRIVATE);
        File mypath = new File(directory, fileName);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            AppLog.logError(TAG, "saveToInternalStorage Exception");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (java.io.IOException e) {
                AppLog.logError(TAG, "saveToInternalStorage IOException");
            }
        }
        picturePath = mypath.getAbsolutePath();
        // This overwrites the single remembered path, so after several saves only the latest is
        // available.
        storeFilePathMemory(context, picturePath);
        return picturePath;
    }

    /**
     * Identical to saveToInternalStorage except for the orig prefixes. It writes the same
     * remembered-path key, so retriveFilePathMemory returns whichever of the two methods ran last.
     */
    public static String saveOriginalToInternalStorage(Context context, Bitmap bitmap, boolean isExpertVS) {
        String picturePath = null;
        if (context == null || bitmap == null)
            return picturePath;
        ContextWrapper cw = new ContextWrapper(context);
        String fileName = (isExpertVS) ? FILE_ORIG_NAME_EXPERT : FILE_ORIG_NAME_VISUAL;
        AppLog.logInfo(TAG, "Load UT Height" + bitmap.getHeight());
        AppLog.logInfo(TAG, "Load UT Width" + bitmap.getWidth());

        fileName += appendTimeStamp() + FILE_FORMAT;
        File directory = cw.getDir(IMAGE_DIR, Context.MODE_PRIVATE);
        File mypath = new File(directory, fileName);
        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            AppLog.logError(TAG, "saveToInternalStorage Exception");
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (java.io.IOException e) {
                AppLog.logError(TAG, "saveToInternalStorage IOException");
            }
        }
        picturePath = mypath.getAbsolutePath();
        storeFilePathMemory(context, picturePath);
        return picturePath;
    }

    private static String appendTimeStamp() {
        // Locale.US keeps the digits ASCII on every device locale, so file names stay predictable.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HHmmss", Locale.US);
        Date now = new Date();
        return formatter.format(now);
    }


    /**
     * Sets the allow flag to true. No method here clears it, so once set it stays true until the
     * app's data is removed.
     */
    public static void saveToPreferences(Context context) {
        // Get the preferences, created in "private" mode,
        // so they can only be seen by this app
        SharedPreferences mySPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        // Create a new Editor object to edit preference values
        SharedPreferences.Editor editor = mySPrefs.edit();
        // Set a boolean to allow
        editor.putBoolean(ALLOW_KEY, true);
        // apply writes to disk in the background. An immediate getFromPref still sees true,
        // because the in-memory preferences are updated at once.
        editor.apply();
    }

    public static void saveToWidthPreferences(Context context, int width) {
        // Get the preferences, created in "private" mode,
        // so they can only be seen by this app
        SharedPreferences mySPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        // Create a new Editor object to edit preference values
        SharedPreferences.Editor editor = mySPrefs.edit();
        // Stored as an int, as getWidthFromPref reads it.
        editor.putInt(STORE_WIDTH_KEY, width);
        editor.apply();
    }

    public static Boolean getFromPref(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        // Defaults to false when saveToPreferences has never run.
        return myPrefs.getBoolean(ALLOW_KEY, false);
    }

    public static int getWidthFromPref(Context context) {
        SharedPreferences myPrefs = context.getSharedPreferences(CAMERA_PREF, Context.MODE_PRIVATE);
        // Returns 0 when no width has been stored, so callers cannot tell a stored 0 from a
        // missing value.
        return myPrefs.getInt(STORE_WIDTH_KEY, 0);
    }

    private static void storeFilePathMemory(Context context, String mvalue) {
        // Uses its own MyPref file with one key, separate from camera_pref.
        SharedPreferences.Editor mEditor = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE).edit();
        mEditor.putString("key_name", mvalue);
        mEditor.apply();
    }

    public static String retriveFilePathMemory(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        // The sentinel "No Path" is returned when nothing has been saved, so callers must compare
        // against it before opening the file.
        return mPrefs.getString("key_name", "No Path"); // default value is No Path

    }


    /**
     * Rotates the decoded image by the angle from getBitmapDegree. Only a missing file is caught;
     * a file that cannot be decoded gives null.
     */
    public static Bitmap loadImageFromStorage(String path) {

        Bitmap b = null;
        try {
            File f = new File(path);
            Matrix matrix = new Matrix();
            // The angle is read from the file's EXIF data first. It is 0 when the data is missing
            // or unreadable.
            float degree = ARUtils.getBitmapDegree(path);
            matrix.setRotate(degree);
            b = BitmapFactory.decodeStream(new FileInputStream(f));
            if (b == null) {
                return null;
            }
            Bitmap unmutable = b;
            // createBitmap with the rotation matrix returns a new rotated bitmap. A 4000x3000
            // image tagged ORIENTATION_ROTATE_90 comes back as 3000x4000, and filtering smooths
            // the resampled pixels.
            b = Bitmap.createBitmap(unmutable, 0, 0, unmutable.getWidth(), unmutable.getHeight(), matrix, true);

        } catch (FileNotFoundException e) {
            AppLog.logError(TAG, "saveToInternalStorage FileNotFoundException");
        }
        return b;
    }

    /**
     * Maps the EXIF orientation tag to clockwise degrees: 90, 180 or 270.
     */
    public static float getBitmapDegree(String path) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                // Normal, missing or unknown orientation gives 0 degrees, so such images are
                // left as they are. An unreadable EXIF block gives 0.
                default:
                    rotate = 0;
                    break;
            }
        } catch (IOException e) {
            // On an unreadable file, rotate keeps its initial 0.
            AppLog.logError(TAG, "Excpetion occurred at getBitmapDegree");
        }
        return (float) rotate;
    }

    /**
     * Finds how wide the view wants to be without waiting for a layout pass. The view is measured
     * against the screen width as an upper bound, with unconstrained height, and the resulting
     * measured width is returned.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static int getViewWidth(View view) {
        Display display = ((WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int measuredWidth = 0;
        int width = size.x;

        // AT_MOST lets the view be narrower than the screen but never wider.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);

        measuredWidth = view.getMeasuredWidth();
        AppLog.logError(TAG, "=========================" + measuredWidth);
        return measuredWidth;
    }

    /**
     * Maps the screen's density bucket to a fixed value. A 420 dpi screen gives 310 and
     * DENSITY_MEDIUM gives 120. Any bucket not listed, such as DENSITY_LOW, gives 90, and a null
     * context gives 0.
     */
    public static int getDisplayDensity(Context context) {
        int mDensity = 0;
        if (context == null) {
            return mDensity;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mDensity = metrics.densityDpi;
        switch (mDensity) {
            case DisplayMetrics.DENSITY_MEDIUM:
                return 120;
            case DisplayMetrics.DENSITY_TV:
            case DisplayMetrics.DENSITY_HIGH:
                return 170;
            case DisplayMetrics.DENSITY_260:
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_300:
            case DisplayMetrics.DENSITY_XHIGH:
                return 191;
            case DisplayMetrics.DENSITY_340:
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_440:
            case DisplayMetrics.DENSITY_XXHIGH:
                return 310;
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                return 510;
            default:
                return 90;
        }
    }

    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }

    /**
     * Picks the frame-rate range with the smallest upper bound that is still at least 10. From
     * [7,30], [15,15] and [30,30] it returns [15,15]. Among equal upper bounds the earliest range
     * wins.
     */
    public static Range<Integer> getRange(CameraManager camManager, String camID) {
        Range<Integer> range = null;
        CameraCharacteristics characteristics = null;
        try {
            characteristics = camManager.getCameraCharacteristics(camID);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        Range<Integer>[] fpsRanges = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES);
        for (Range<Integer> r : fpsRanges) {
            if (r.getUpper() >= 10) {
                if (range == null || r.getUpper() < range.getUpper()) { //pick lowest possible range as long as it is above than desired range
                    range = r;
                }
            }
        }
        // When no range reaches 10, the first range the camera reports is used.
        if (range == null) {
            range = fpsRanges[0]; // default to whatever is available
        }
        return range;
    }

    public static void vibrate(Context context, Vibrator vibrator) {
        if (vibrator == null || context == null)
            return;

        // Timings are in milliseconds and are paired with the amplitudes: 0 ms idle, 1 ms at
        // amplitude 50, 0 ms idle, 1 ms at 100. Repeat -1 plays the waveform once.
        long[] timings = {0, 1, 0, 1};
        int[] amplitude = {0, 50, 0, 100};
        int repeat = -1;

        vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitude, repeat));

    }

    /**
     * Reads a whole asset into a String. The buffer is sized from available() and filled with one
     * read. Bytes are decoded with the platform default charset, and an IOException gives an empty
     * string.
     */
    public static String assetFileReadToString(String fileName, Context context) {
        String returnString = "";
        try {
            InputStream file = context.getAssets().open(fileName);
            byte[] formArray = new byte[file.available()];
            file.read(formArray);
            file.close();

            returnString = new String(formArray);
        } catch (IOException e) {
            AppLog.logError(TAG, e.getMessage());

        }
        return returnString;
    }


    /**
     * Matches the finish name ignoring case, so "Glossy" and "GLOSSY" give the same icon. Unknown
     * names give 0, which is not a drawable id, and a null name throws NullPointerException.
     */
    public static int setParentIcon(String type) {
        if (type.equalsIgnoreCase("default")) {
            return R.drawable.ic_ar_default_wall_icon_reg;
        } else if (type.equalsIgnoreCase("glossy")) {
            return R.drawable.ic_ar_glossy_wall_icon_reg;
        } else if (type.equalsIgnoreCase("smooth")) {
            return R.drawable.ic_ar_smooth_wall_icon_reg;
        } else if (type.equalsIgnoreCase("coarse")) {
            return R.drawable.ic_ar_course_wall_icon_reg;
        }
        return 0;
    }
    /**
     * Same four names as setParentIcon, mapped to the PNG variants.
     */
    public static int setParentIconPNG(String type) {
        if (type.equalsIgnoreCase("default")) {
            return R.drawable.ic_ar_default_wall_icon_png_reg;
        } else if (type.equalsIgnoreCase("glossy")) {
            return R.drawable.ic_ar_glossy_wall_icon_png_reg;
        } else if (type.equalsIgnoreCase("smooth")) {
            return R.drawable.ic_ar_smooth_wall_icon_png_reg;
        } else if (type.equalsIgnoreCase("coarse")) {
            return R.drawable.ic_ar_course_wall_icon_png_reg;
        }
        return 0;
    }
    /**
     * Same four names, mapped to the small icons.
     */
    public static int setChildIcon(String type) {
        if (type.equalsIgnoreCase("default")) {
            return R.drawable.ic_ar_default_wall_small;
        } else if (type.equalsIgnoreCase("glossy")) {
            return R.drawable.ic_ar_glossy_wall_small;
        } else if (type.equalsIgnoreCase("smooth")) {
            return R.drawable.ic_ar_smooth_wall_small;
        } else if (type.equalsIgnoreCase("coarse")) {
            return R.drawable.ic_ar_course_wall_small;
        }
        return 0;
    }



    /**
     * Copies the asset into the cache directory on first use and points ARGlobals.prototxtPath at
     * the cached file in both branches. An existing cached file is reused as it is. The return
     * value is always the empty string, so callers get the path only through ARGlobals.
     */
    public static String getFileReadDataAssetFolder(String fileName, Context context) {
        String returnString = "";
        File file = new File(context.getCacheDir() + "/" + fileName);
        if (!file.exists()) {
            try {
                InputStream is = context.getAssets().open(fileName);
                // The path is set before the copy, so it is already assigned when a failed copy
                // rethrows as RuntimeException.
                ARGlobals.prototxtPath = file.getAbsolutePath();
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                FileOutputStream fos = new FileOutputStream(file);
                fos.write(buffer);
                fos.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            ARGlobals.prototxtPath = file.getAbsolutePath();
        }
        return returnString;
    }

    /**
     * Returns false if either argument is null. Otherwise the device qualifies when it is not a
     * low-RAM device, has at least 8 cores, has a large memory class of at least 500 MB and has a
     * rotation-vector sensor. For example, 8 cores, 512 MB and that sensor give true.
     */
    public static boolean isHighPerformingDevice(Context context, SensorManager mSensorManager) {
        if (context == null || mSensorManager == null) {
            return false;
        }
        boolean is3D = false;
        ActivityManager actManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isPowerfulDevice = !actManager.isLowRamDevice()
                && Runtime.getRuntime().availableProcessors() >= 8 &&
                actManager.getLargeMemoryClass() >= 500 &&
                mSensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR) != null;

        // The debug points flag forces true even on a device that fails the hardware checks.
        is3D = ARObservables.currentARDebugParams.showPoints() || isPowerfulDevice;
        return is3D;
    }

}
