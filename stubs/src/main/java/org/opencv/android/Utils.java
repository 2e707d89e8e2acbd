// Stand-in for OpenCV's Android Utils: bitmap <-> Mat conversion done in Java (the Android build
// does it in its own native code). Mats are RGBA (CV_8UC4), as in OpenCV's Android build; gray
// (CV_8UC1) and RGB (CV_8UC3) Mats are expanded when written into a bitmap.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

public class Utils {

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int[] pixels = new int[w * h];
        bmp.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] data = new byte[w * h * 4];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            data[i * 4] = (byte) (p >> 16);
            data[i * 4 + 1] = (byte) (p >> 8);
            data[i * 4 + 2] = (byte) p;
            data[i * 4 + 3] = (byte) (p >>> 24);
        }
        mat.create(h, w, CvType.CV_8UC4);
        mat.put(0, 0, data);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        int w = mat.cols();
        int h = mat.rows();
        // OpenCV's Android build throws CvException here; this stub throws
        // IllegalArgumentException and does not reject two-channel Mats.
        if (w != bmp.getWidth() || h != bmp.getHeight() || mat.depth() != CvType.CV_8U) {
            throw new IllegalArgumentException("Mat " + mat + " does not fit bitmap " + bmp.getWidth() + "x" + bmp.getHeight());
        }
        int channels = mat.channels();
        byte[] data = new byte[w * h * channels];
        mat.get(0, 0, data);
        int[] pixels = new int[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int o = i * channels;
            int r = data[o] & 0xff;
            int g = channels >= 3 ? data[o + 1] & 0xff : r;
            int b = channels >= 3 ? data[o + 2] & 0xff : r;
            int a = channels == 4 ? data[o + 3] & 0xff : 0xff;
            pixels[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
