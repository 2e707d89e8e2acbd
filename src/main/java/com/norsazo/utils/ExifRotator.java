/*
 * Corrects photo orientation from EXIF data. fixOrientation reads the orientation tag from a
 * stream and, for the three plain rotations, calls rotateBitmap, which returns a new bitmap and
 * recycles the source.
 */
package com.norsazo.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifRotator {

    public static Bitmap rotateBitmap(Bitmap source, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        // The source is recycled, so callers must use only the returned bitmap afterwards.
        source.recycle();
        return rotated;
    }

    /**
     * The stream is read for EXIF data only, so the bitmap must already be decoded. Mirrored or
     * transposed orientations and a missing tag return the source unchanged and not recycled.
     */
    public static Bitmap fixOrientation(Bitmap source, InputStream inputStream) throws IOException {
        final ExifInterface exif = new ExifInterface(inputStream);
        final int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateBitmap(source, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateBitmap(source, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateBitmap(source, 270);
            default:
                return source;
        }
    }
}
