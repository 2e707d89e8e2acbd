/*
 * Robolectric tests that start MainActivity through StartHelper and drive the visualiser the way a
 * user would. They open it from a colour detail, hand it a synthetic 400×300 room photo (wall on
 * the left half, door on the right), and then tap, tape, pick colours, save ideas and feed
 * colour-sensor readings. Results are checked on recoloured bitmap pixels, on fragments found in
 * the fragment tree, and on ideas read back from the repository. waitFor is the one way each step
 * waits for asynchronous work, because it runs the main looper and real time in turns. Methods run
 * in name order.
 */
package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.views.fragments.CameraFragment;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.ar.views.fragments.SimpleMessageWindowsARVisualizationWallInfoFragment;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.views.TrendsCollectionBottomSheet;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColorPickerTabFragment;
import com.norsazo.views.fragments.colours.ColourCollectionFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.VisualizerColoursFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The visualiser's jobs from the running app: photo mode, the colour strip and sheets, saving into an idea, the colour sensor.
 * The app's singletons (the configuration importer among them) outlive a test method, so the test that reads the imported
 * configuration runs first.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class VisualizerJobsTest {

    /**
     * The two flat colours of the synthetic room. Pixel checks tell painted areas from untouched
     * ones by comparing against these.
     */
    private static final int WALL = Color.rgb(200, 200, 190);
    private static final int DOOR = Color.rgb(60, 90, 160);
    /**
     * The colour the checks expect where the wall has been painted with colour "1000014".
     */
    private static final int TERRACOTTA = 0xFFB8664A;

    /**
     * Polls for up to 20 s of wall-clock time. Each round advances the main looper by 20 ms of
     * fake time, so posted and delayed work runs, and then sleeps 20 ms of real time so background
     * threads can finish. The final assertion turns a timeout into a test failure rather than a
     * silent pass.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // This drains anything the last satisfied step posted, so callers see a settled UI.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Opens the visualiser through a colour detail's "visualise" action. */
    private static VisualizerFragment openFromColourDetail(MainActivity activity, String colourUid) throws Exception {
        activity.openColourDetail(colourUid);
        // The detail screen is shown asynchronously, so its fragment has to be current before its
        // handler is called.
        waitFor(() -> activity.currentFragment.getCurrentFragment() instanceof ColorDetailFragment);
        ((ColorDetailFragment) activity.currentFragment.getCurrentFragment()).onViewClicked(null);
        waitFor(() -> activity.currentFragment.getCurrentFragment() instanceof VisualizerFragment);
        return (VisualizerFragment) activity.currentFragment.getCurrentFragment();
    }

    /** The visualiser's camera screen, the camera permission being held. */
    private static CameraFragment openCamera(MainActivity activity, String colourUid) throws Exception {
        // The permission is granted before the visualiser opens, so no request is made. The last
        // test covers the refused path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        VisualizerFragment visualizer = openFromColourDetail(activity, colourUid);
        // The camera child fragment gets its view later than the visualiser itself, and the
        // callers need that view.
        waitFor(() -> visualizer.cameraFragment.getView() != null);
        return (CameraFragment) visualizer.cameraFragment;
    }

    /** A room with a wall (left half) and a door (right half). */
    private static Bitmap room() {
        // The pixels are row-major, so i % 400 is the x coordinate. For example, i = 450 is x = 50
        // on the wall, and i = 650 is x = 250 on the door.
        int[] pixels = new int[400 * 300];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = i % 400 >= 200 ? DOOR : WALL;
        }
        return Bitmap.createBitmap(pixels, 400, 300, Bitmap.Config.ARGB_8888);
    }

    /** Picks the room's photo through the gallery button. */
    private static void pickPhotoFromGallery(MainActivity activity, ColorPickerARFragment visualiser) throws Exception {
        File file = new File(activity.getCacheDir(), "room.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded photo keeps WALL and DOOR exactly.
            room().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        visualiser.getView().findViewById(R.id.ar_gallery).performClick();
        // The gallery button must launch an activity for a result, and the assertion checks that
        // it asks for GET_CONTENT.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        // The file's Uri is delivered as the picked content, and the idle call lets the photo load
        // before the caller taps.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertColor(int expected, int actual) {
        // Each channel may differ by up to 3, which absorbs rounding in the recolouring. Alpha is
        // not compared.
        assertEquals(Color.red(expected), Color.red(actual), 3);
        assertEquals(Color.green(expected), Color.green(actual), 3);
        assertEquals(Color.blue(expected), Color.blue(actual), 3);
    }

    /** A finger put down on the photo at one of its pixels and lifted at another. */
    private static void drag(ImageView image, Bitmap photo, int fromX, int fromY, int toX, int toY) {
        // This maps photo pixels to view coordinates, and the +0.5 aims at the pixel's centre. For
        // example, a 800-px-wide view over the 400-px photo gives a scale of 2, so pixel 100 lands
        // at x = 201.
        float scaleX = image.getWidth() / (float) photo.getWidth();
        float scaleY = image.getHeight() / (float) photo.getHeight();
        long now = SystemClock.uptimeMillis();
        // Only DOWN and UP are sent, 50 ms apart, with no MOVE events. With equal endpoints the
        // pair acts as a tap.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, (fromX + 0.5f) * scaleX, (fromY + 0.5f) * scaleY, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, (toX + 0.5f) * scaleX, (toY + 0.5f) * scaleY, 0));
    }

    /** The tape control, then a drag down the wall of the room at x = 100. */
    private static void tapeDownTheWall(ColorPickerARFragment visualiser) {
        visualiser.getView().findViewById(R.id.ar_tape).performClick();
        // The line runs from the top row (0) to the bottom row (299) at x = 100, which splits the
        // wall into x < 100 and 100–199.
        drag(visualiser.getView().findViewById(R.id.ar_image), visualiser.photo, 100, 0, 100, 299);
    }

    @Test
    public void cameraFramesOrAGalleryPhotoTappedOnTheWallArePaintedInTheDetailsColour() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        CameraFragment visualiser = openCamera(activity, "1000014");

        // the strip holds the colour's wall column with the colour selected
        assertEquals("1000014", visualiser.selectedColor.getUid());
        // camera frames handed over by the host: a tap on one, then the next frame is repainted
        visualiser.onFrame(room());
        visualiser.tap(100, 150);
        // The tap is kept, so a later, new frame comes back repainted. Point (60, 150) is on the
        // wall.
        assertColor(TERRACOTTA, visualiser.onFrame(room()).getPixel(60, 150));

        pickPhotoFromGallery(activity, visualiser);
        // In photo mode the tap returns the recoloured photo itself.
        Bitmap result = visualiser.tap(100, 150);

        assertColor(TERRACOTTA, result.getPixel(60, 150));
        // A point on another row of the wall is painted too, while the door past x = 200 stays
        // unchanged. So the fill covers the whole wall region and stops at the colour edge.
        assertColor(TERRACOTTA, result.getPixel(150, 40));
        assertColor(DOOR, result.getPixel(300, 150));
    }

    /** The first fragment of the given type anywhere under the fragment manager. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        // The search is depth-first in getFragments order and returns the first match. It only
        // descends into fragments that are added.
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment)
                    : fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theStripAndTheMoreColoursSheetChangeThePaintAndTheInfoListsTheWallTypes() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        CameraFragment visualiser = openCamera(activity, "1000014");

        // a tap on the strip's first swatch selects its colour
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The 100 ms idle before this line lets the strip lay out; findViewByPosition returns null
        // for a position that has not been laid out.
        RecyclerView strip = visualiser.getView().findViewById(R.id.ar_colour_strip);
        View swatch = strip.getLayoutManager().findViewByPosition(0);
        // This is the swatch's centre in the strip's own coordinates, which are the ones
        // dispatchTouchEvent on the strip expects.
        float x = swatch.getLeft() + swatch.getWidth() / 2f;
        float y = swatch.getTop() + swatch.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(visualiser.colorList.get(0).getUid(), visualiser.selectedColor.getUid());

        // a colour chosen in the "more colours" sheet's picker comes back as its tabs return it and closes the sheet
        visualiser.getView().findViewById(R.id.ar_more_colours).performClick();
        FragmentManager sheet = visualiser.getChildFragmentManager();
        // The sheet is ready only once the fragment tagged "MoreColours" exists and its child
        // container holds the palette.
        waitFor(() -> sheet.findFragmentByTag("MoreColours") != null && sheet.findFragmentByTag("MoreColours")
                .getChildFragmentManager().findFragmentById(R.id.visualizer_child_fragment_container) instanceof ColourPaletteFragment);
        Fragment picker = sheet.findFragmentByTag("MoreColours").getChildFragmentManager().findFragmentById(R.id.visualizer_child_fragment_container);
        // Entries 2 and 3 of the strip are copied into their own ArrayList, as the extra requires.
        // The copy keeps them apart from colorList, which the result replaces.
        ArrayList<com.norsazo.entity.colors.Color> picked = new ArrayList<>(visualiser.colorList.subList(2, 4));
        // The result goes straight to the picker's target fragment with the extras the tabs send.
        // selectedPosition 1 makes picked.get(1) the selected colour, and the strip shrinks to
        // those two colours.
        picker.getTargetFragment().onActivityResult(2, 5000, new Intent().putParcelableArrayListExtra("colorList", picked)
                .putExtra("selectedPosition", 1));
        waitFor(() -> sheet.findFragmentByTag("MoreColours") == null);
        assertEquals(picked.get(1).getUid(), visualiser.selectedColor.getUid());
        assertEquals(2, visualiser.colorList.size());

        // the info button shows a header and the bundled wall types
        visualiser.getView().findViewById(R.id.ar_info).performClick();
        // The info window is looked up anywhere under the activity. Its list must reach four rows,
        // header included.
        waitFor(() -> find(activity.getSupportFragmentManager(), SimpleMessageWindowsARVisualizationWallInfoFragment.class) != null
                && ((RecyclerView) find(activity.getSupportFragmentManager(), SimpleMessageWindowsARVisualizationWallInfoFragment.class)
                .getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 4);
    }

    @Test
    public void theCollectionFilterShowsOneCollectionsColoursAndAPickFillsTheStrip() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        CameraFragment visualiser = openCamera(activity, "1000014");
        FragmentManager sheets = visualiser.getChildFragmentManager();

        // the "more colours" sheet's collection filter offers the collections
        visualiser.getView().findViewById(R.id.ar_more_colours).performClick();
        // binding stays null until the fragment's view is created, so both the fragment and its
        // binding are awaited.
        waitFor(() -> find(sheets, VisualizerColoursFragment.class) != null && find(sheets, VisualizerColoursFragment.class).binding != null);
        find(sheets, VisualizerColoursFragment.class).binding.filterText.performClick();
        waitFor(() -> find(sheets, TrendsCollectionBottomSheet.class) != null && find(sheets, TrendsCollectionBottomSheet.class).adapter != null);
        TrendsCollectionBottomSheet collections = find(sheets, TrendsCollectionBottomSheet.class);
        assertEquals("Colour of the Year", collections.adapter.collections.get(0).getDisplayName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The idle above gives the list a layout pass, without which the holder at position 0
        // would be null.
        collections.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();

        // the sheet comes back with the collection's colours alone
        waitFor(() -> find(sheets, ColourCollectionFragment.class) != null && find(sheets, ColourCollectionFragment.class).colors.size() == 10);
        ColourCollectionFragment collection = find(sheets, ColourCollectionFragment.class);
        assertEquals("Colour of the Year", find(sheets, VisualizerColoursFragment.class).binding.filterText.getText().toString());
        // This compares sets, so the order is not checked here; the strip check below checks it.
        assertEquals(new HashSet<>(Arrays.asList("1000010", "1000011", "1000012", "1000003", "1000004", "1000013", "1000014", "1000015", "1000016", "1000017")),
                collection.colors.stream().map(com.norsazo.entity.colors.Color::getUid).collect(Collectors.toSet()));

        // a pick closes the sheet and fills the strip with the collection
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        collection.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> sheets.findFragmentByTag("MoreColours") == null);
        // The strip takes the collection's colours in the same order, and the picked position 1
        // becomes the selection.
        assertEquals(collection.colors.stream().map(com.norsazo.entity.colors.Color::getUid).collect(Collectors.toList()),
                visualiser.colorList.stream().map(com.norsazo.entity.colors.Color::getUid).collect(Collectors.toList()));
        assertEquals(collection.colors.get(1).getUid(), visualiser.selectedColor.getUid());
    }

    @Test
    public void aTapeLineAcrossTheWallStopsThePaintAtIt() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        CameraFragment visualiser = openCamera(activity, "1000014");
        pickPhotoFromGallery(activity, visualiser);

        tapeDownTheWall(visualiser);
        // a finger tap on the wall left of the tape
        drag(visualiser.getView().findViewById(R.id.ar_image), visualiser.photo, 50, 150, 50, 150);

        // (30, 150) lies left of the tape and is painted. (170, 150) is the same wall right of the
        // tape and stays WALL, and the door is not touched.
        assertColor(TERRACOTTA, visualiser.recoloredPhoto.getPixel(30, 150));
        assertColor(WALL, visualiser.recoloredPhoto.getPixel(170, 150));
        assertColor(DOOR, visualiser.recoloredPhoto.getPixel(300, 150));
    }

    /** The idea's visualisations once each has its image; empty until then. */
    private static List<MyIdeaVisualizationDetails> visualisations(MainActivity activity, int ideaId) {
        // Reads the idea's details stream and maps it to its visualisation list. The 2 s timeout
        // and the error fallback turn "nothing yet" into an empty list, so waitFor can keep
        // polling instead of blocking.
        return MyIdeaNameRepository.getInstance(activity).getIdeaDetailsById(String.valueOf(ideaId))
                .map(MyIdeaCustomClass::getMyIdeaVisualizationDetailsList)
                .timeout(2, TimeUnit.SECONDS).onErrorReturnItem(new ArrayList<>()).blockingFirst();
    }

    @Test
    public void aPhotoPaintedInTwoColoursIsSavedWithItsColoursTapeAndWallTypeIntoANewIdeaThenTheSameIdea() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        CameraFragment visualiser = openCamera(activity, "1000014");
        pickPhotoFromGallery(activity, visualiser);
        // the wall left of a tape line in the details colour, the door in another colour of the strip
        tapeDownTheWall(visualiser);
        // This is the first seed, on the wall left of the tape, in the detail's colour.
        visualiser.tap(50, 150);
        String wallColour = visualiser.selectedColor.getUid();
        // Strip entry 1 is chosen if 0 is selected, and 0 otherwise, so the door always gets a
        // colour other than the wall's.
        visualiser.selectColor(visualiser.selectedPosition == 0 ? 1 : 0);
        visualiser.tap(300, 150);

        visualiser.getView().findViewById(R.id.ar_save).performClick();
        waitFor(() -> find(visualiser.getChildFragmentManager(), NewIdeaFragment.class) != null
                && find(visualiser.getChildFragmentManager(), NewIdeaFragment.class).binding != null);
        NewIdeaFragment newIdea = find(visualiser.getChildFragmentManager(), NewIdeaFragment.class);
        // The idea's name goes in the binding field named passwordEditText.
        newIdea.binding.passwordEditText.setText("Living room");
        newIdea.onClick(newIdea.binding.submitButton);
        // Saving finishes asynchronously. The wait holds until the visualiser has a positive idea
        // id and one visualisation with both colours and a wall type.
        waitFor(() -> visualiser.ideaId > 0 && visualisations(activity, visualiser.ideaId).size() == 1
                && visualisations(activity, visualiser.ideaId).get(0).getMyIdeaVisualizationColorDetailsList().size() == 2
                && visualisations(activity, visualiser.ideaId).get(0).getMyIdeaVisualizationWallType() != null);

        MyIdeaVisualizationDetails saved = visualisations(activity, visualiser.ideaId).get(0);
        assertTrue(new File(saved.getMyIdeaVisualizationImageDetails().getImagePath()).length() > 0);
        // There is one seed point per tap, so two in all.
        assertEquals(2, saved.getMyIdeaVisualizationSeedPointsList().size());
        assertEquals(new HashSet<>(Arrays.asList(wallColour, visualiser.selectedColor.getUid())), saved.getMyIdeaVisualizationColorDetailsList()
                .stream().map(MyIdeaVisualizationColorDetails::getColorUid).collect(Collectors.toSet()));
        assertEquals(1, saved.getMyIdeaVisualizationMaskingTapePointsList().size());
        // The single tape line keeps its start x of 100 photo pixels, within 1.
        assertEquals(100, saved.getMyIdeaVisualizationMaskingTapePointsList().get(0).getStartX(), 1);
        assertEquals("default", saved.getMyIdeaVisualizationWallType().getWallTypeSel());

        // the idea is now the visualiser's: the next save goes straight into it
        visualiser.getView().findViewById(R.id.ar_save).performClick();
        // With ideaId already set, a second save adds to the same idea without another name
        // dialog.
        waitFor(() -> visualisations(activity, visualiser.ideaId).size() == 2);
    }

    @Test
    public void aColourSensorReadingIsMatchedAgainstTheBundledColoursNearestFirst() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // the sensor's service reports a connection: the scanner icon on home shows it
        ImageView scannerIcon = find(activity.getSupportFragmentManager(), HomeFragment.class).binding.colorPickerImage;
        // until the service reports, the icon shows the sensor as not connected
        assertEquals(R.drawable.ic_nix_disconnected, shadowOf(scannerIcon.getDrawable()).getCreatedFromResId());
        // The action is sent through LocalBroadcastManager, where the home screen listens for it.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.zenvetra.sensorlib.ACTION_GATT_CONNECTED"));
        waitFor(() -> scannerIcon.getDrawable() != null && shadowOf(scannerIcon.getDrawable()).getCreatedFromResId() == R.drawable.ic_nix_connected);

        // the "colorsensor" deep link's screen: the colour picker tab, whose button opens the scanner
        activity.openScannerColourFragment();
        // The scanner tab's button is only reachable once its view exists.
        waitFor(() -> find(activity.getSupportFragmentManager(), ColorPickerTabFragment.class) != null
                && find(activity.getSupportFragmentManager(), ColorPickerTabFragment.class).getView() != null);
        find(activity.getSupportFragmentManager(), ColorPickerTabFragment.class).getView().findViewById(R.id.launch_button).performClick();
        waitFor(() -> activity.currentFragment.getCurrentFragment() instanceof ColorPickerARFragment
                && activity.currentFragment.getCurrentFragment().getView() != null);
        ColorPickerARFragment scanner = (ColorPickerARFragment) activity.currentFragment.getCurrentFragment();

        // a reading close to Brick (36.1, 33.8, 24.1), between it and Terracotta (52.3, 29.2, 31.8)
        scanner.onColourMeasured(new double[]{40, 32, 26});
        // The measured reading replaces the strip with twenty matches.
        waitFor(() -> scanner.colorList.size() == 20);

        // In straight-line distance the reading is about 4.7 from the first reference and about
        // 13.9 from the second, so the order checked here is nearest first. The nearest entry also
        // becomes the selection.
        assertEquals("1000015", scanner.colorList.get(0).getUid());
        assertEquals("1000014", scanner.colorList.get(1).getUid());
        assertEquals("1000015", scanner.selectedColor.getUid());
        // The last two entries are spot-checked for ascending distance.
        assertTrue(scanner.colorList.get(18).getColorDistance() <= scanner.colorList.get(19).getColorDistance());
    }

    @Test
    public void aRefusedCameraIsRememberedAndTheNextVisitOffersTheSettings() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        VisualizerFragment visualizer = openFromColourDetail(activity, "1000014");
        // Without the permission, opening the visualiser asks for the camera.
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        // "don't ask again": no rationale to show, so the refusal is stored and the visualiser is left
        visualizer.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        // When the refusal comes with no rationale to show, the visualiser is closed.
        waitFor(() -> !(activity.currentFragment.getCurrentFragment() instanceof VisualizerFragment));
        // The refusal is stored in preferences, and the camera fragment never got a view.
        assertTrue(ARUtils.getFromPref(activity));
        assertTrue(visualizer.cameraFragment.getView() == null);

        // The newest dialog is kept so a new one can be told apart from any dialog that was
        // already showing.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        openFromColourDetail(activity, "1000014");
        // On the second visit the stored refusal makes the visualiser show a dialog instead of
        // requesting the permission again.
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }
}
