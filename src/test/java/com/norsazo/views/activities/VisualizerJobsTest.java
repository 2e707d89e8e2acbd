package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The visualiser's jobs from the running app: photo mode, the colour strip and sheets, saving into an idea, the colour sensor. */
@RunWith(RobolectricTestRunner.class)
public class VisualizerJobsTest {

    private static final int WALL = Color.rgb(200, 200, 190);
    private static final int DOOR = Color.rgb(60, 90, 160);
    private static final int TERRACOTTA = 0xFFB8664A;

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Opens the visualiser through a colour detail's "visualise" action; the camera permission is held. */
    private static CameraFragment openFromColourDetail(MainActivity activity, String colourUid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.openColourDetail(colourUid);
        waitFor(() -> activity.currentFragment.getCurrentFragment() instanceof ColorDetailFragment);
        ((ColorDetailFragment) activity.currentFragment.getCurrentFragment()).onViewClicked(null);
        waitFor(() -> activity.currentFragment.getCurrentFragment() instanceof VisualizerFragment
                && ((VisualizerFragment) activity.currentFragment.getCurrentFragment()).cameraFragment.getView() != null);
        return (CameraFragment) ((VisualizerFragment) activity.currentFragment.getCurrentFragment()).cameraFragment;
    }

    /** Picks a photo with a wall (left half) and a door (right half) through the gallery button. */
    private static void pickPhotoFromGallery(MainActivity activity, ColorPickerARFragment visualiser) throws Exception {
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 400 >= 200 ? DOOR : WALL;
        }
        File file = new File(activity.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        visualiser.getView().findViewById(R.id.ar_gallery).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertColor(int expected, int actual) {
        assertEquals(Color.red(expected), Color.red(actual), 3);
        assertEquals(Color.green(expected), Color.green(actual), 3);
        assertEquals(Color.blue(expected), Color.blue(actual), 3);
    }

    @Test
    public void aGalleryPhotoTappedOnTheWallIsRepaintedInTheDetailsColour() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        CameraFragment visualiser = openFromColourDetail(activity, "1000014");

        // the strip holds the colour's wall column with the colour selected
        assertEquals("1000014", visualiser.selectedColor.getUid());
        pickPhotoFromGallery(activity, visualiser);
        Bitmap result = visualiser.tap(100, 150);

        assertColor(TERRACOTTA, result.getPixel(60, 150));
        assertColor(TERRACOTTA, result.getPixel(150, 40));
        assertColor(DOOR, result.getPixel(300, 150));
    }
}
