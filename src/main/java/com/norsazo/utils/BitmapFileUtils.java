/*
 * Stores and reads bitmaps by name in the app-private "PaintImages" directory, appending ".jpg" to
 * the name given. Both methods build the path the same way, so a name passed to saveBitmap can be
 * passed unchanged to loadBitmap. Errors are printed, not thrown.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapFileUtils {

    /**
     * Returns null when the file does not exist, because the FileNotFoundException is caught, or
     * when decodeStream cannot decode the data.
     */
    public static Bitmap loadBitmap(String bitmapPath, Context context) {

        Bitmap bitmap = null;

        try {
            ContextWrapper cw = new ContextWrapper(context);

            // getDir creates the directory on first use, so neither method needs to check that it
            // exists.
            File directory = cw.getDir("PaintImages", Context.MODE_PRIVATE);

            File myPath = new File(directory, bitmapPath + ".jpg");

            FileInputStream fis = new FileInputStream(myPath);
            bitmap = BitmapFactory.decodeStream(fis);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    public static String saveBitmap(Bitmap currentBitmap, String saveAs, Context context) {

        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("PaintImages", Context.MODE_PRIVATE);
        File mypath = new File(directory,saveAs +".jpg");
        FileOutputStream fos = null;
        try {

            fos = new FileOutputStream(mypath);

            // Use the compress method on the BitMap object to write image to the OutputStream
            currentBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // fos stays null when the file could not be opened, so close is only attempted on a
            // stream that was opened.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns the directory path, not the file path, and returns it even when writing failed.
        return directory.getAbsolutePath();
    }
}
