/*
 * Tests the photo repaint on synthetic bitmaps. A tap repaints the uniformly coloured region
 * around the point in the chosen RGB colour and leaves differently coloured regions alone. Colours
 * are compared per channel with a tolerance of 3. Further tests cover a masking-tape line that
 * bounds the repaint, a limit of five remembered tap seeds with the oldest dropped, and a live
 * mode in which a tap's seed repaints later frames passed to recolorFrameSensorSegmentor.
 */
package com.norsazo.ar.cvRepaint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.norsazo.ar.segmentor2API.LineEndPoints;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Photo mode of the visualiser: a tap with a chosen colour repaints the tapped wall only. */
@RunWith(RobolectricTestRunner.class)
public class RecolorImageTest {

    private static final int WALL = Color.rgb(200, 200, 190);
    private static final int DOOR = Color.rgb(60, 90, 160);
    private static final int PAINT = Color.rgb(200, 40, 40);

    /**
     * 400 by 300 pixels, with column i % 400. With twoRegions, columns 0 to 199 are wall and 200
     * to 399 door; otherwise the whole photo is wall.
     */
    private static Bitmap photo(boolean twoRegions) {
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = twoRegions && i % 400 >= 200 ? DOOR : WALL;
        }
        return Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888);
    }

    /**
     * Alpha is ignored, and each channel may be off by up to 3.
     */
    private static void assertColor(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 3);
        assertEquals(Color.green(expected), Color.green(actual), 3);
        assertEquals(Color.blue(expected), Color.blue(actual), 3);
    }

    @Test
    public void tapRepaintsTheTappedRegionOnly() {
        RecolorImage recolorImage = new RecolorImage(Robolectric.buildActivity(Activity.class).setup().get());

        // Taps (100, 150) on the wall half. The false argument is the non-live mode, since the
        // live test passes true.
        Bitmap result = recolorImage.recolorImageSensorSegmentor(100, 150, photo(true),
                Color.red(PAINT), Color.green(PAINT), Color.blue(PAINT), false, "default");

        // Points away from the tap, such as (60, 150) and (150, 40), are painted too, so the whole
        // wall region changes, while the door at x 300 keeps its colour.
        assertColor(PAINT, result.getPixel(60, 150));
        assertColor(PAINT, result.getPixel(150, 40));
        assertColor(DOOR, result.getPixel(300, 150));
        // The single tap is kept as one seed point.
        assertEquals(1, recolorImage.getSavedSeedPoints().size());
    }

    @Test
    public void maskingTapeStopsThePaint() {
        RecolorImage recolorImage = new RecolorImage(Robolectric.buildActivity(Activity.class).setup().get());
        // A vertical tape line at x 250, running from near the top to near the bottom, splits an
        // otherwise uniform wall.
        recolorImage.setMaskTapeLines(Collections.singletonList(new LineEndPoints(250, 2, 250, 298)));

        Bitmap result = recolorImage.recolorImageSensorSegmentor(100, 150, photo(false),
                Color.red(PAINT), Color.green(PAINT), Color.blue(PAINT), false, "default");

        assertColor(PAINT, result.getPixel(100, 150));
        // This point has the same wall colour as the tap but lies beyond the tape line, so it
        // stays unpainted.
        assertColor(WALL, result.getPixel(330, 150));
        assertNotEquals(PAINT, result.getPixel(330, 150));
    }

    @Test
    public void keepsTheLastFiveColours() {
        RecolorImage recolorImage = new RecolorImage(Robolectric.buildActivity(Activity.class).setup().get());
        // six walls side by side, each 100 px wide, in greys 40..240
        int[] pixels = new int[600 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Integer division turns the column into wall index 0 to 5, giving greys 40, 80 and so
            // on up to 240. For example, column 250 is wall 2, grey 120.
            int grey = 40 + (i % 600) / 100 * 40;
            pixels[i] = Color.rgb(grey, grey, grey);
        }
        Bitmap photo = Bitmap.createBitmap(pixels, 600, 200, Bitmap.Config.ARGB_8888);

        Bitmap result = null;
        // Taps the centre of each wall in turn on the same source photo, keeping only the last
        // result.
        for (int wall = 0; wall < 6; wall++) {
            result = recolorImage.recolorImageSensorSegmentor(wall * 100 + 50, 100, photo,
                    Color.red(PAINT), Color.green(PAINT), Color.blue(PAINT), false, "default");
        }

        // Wall 0 was tapped first. After the sixth tap its seed is dropped, so the wall shows its
        // original grey 40 again.
        assertColor(Color.rgb(40, 40, 40), result.getPixel(50, 100));
        for (int wall = 1; wall < 6; wall++) {
            assertColor(PAINT, result.getPixel(wall * 100 + 50, 100));
        }
        // Six taps leave five seeds.
        assertEquals(5, recolorImage.getSavedSeedPoints().size());
    }

    @Test
    public void liveTapRepaintsTheFollowingCameraFrames() {
        RecolorImage recolorImage = new RecolorImage(Robolectric.buildActivity(Activity.class).setup().get());
        // true turns on live mode for this tap.
        recolorImage.recolorImageSensorSegmentor(100, 150, photo(true),
                Color.red(PAINT), Color.green(PAINT), Color.blue(PAINT), true, "default");

        // A new frame with the same content is repainted from the stored seed without another tap.
        Bitmap frame = recolorImage.recolorFrameSensorSegmentor(photo(true), "default");

        assertColor(PAINT, frame.getPixel(60, 150));
        assertColor(DOOR, frame.getPixel(300, 150));
    }
}
