/*
 * Opens the app's other screens in a started activity and checks where each tap leads: the home
 * feed, the colour home and colour wall, colour details with sharing and ideas, the visualiser's
 * colour lists, search, and the drawer's smaller screens. signIn registers and signs a user in for
 * the tests that need the welcome, the recently viewed strip or ideas. The screens are not drawn
 * by frames here, so layout measures and lays out views at 1080 × 1920 by hand, and tapRow relies
 * on it so that list rows have view holders before they are clicked. click finds a listener inside
 * a row, and openMoreColours opens the visualiser's colour sheet and returns its first page.
 * Asynchronous loading is awaited with StartHelper.waitFor on a condition each time.
 */
package com.norsazo.views.activities;

import static com.norsazo.views.activities.StartHelper.top;
import static com.norsazo.views.activities.StartHelper.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColourPagerAdapter;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.YouTubeDialogFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.utils.AccountRepository;
import com.norsazo.views.ColorHolderView;
import com.norsazo.views.fragments.ColourAccuracyFragment;
import com.norsazo.views.fragments.EmptySearchResultFragment;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.ImageViewFragment;
import com.norsazo.views.fragments.ImageViewerFragment;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.SearchResultFragment;
import com.norsazo.views.fragments.ThirdPartyDetailFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.AllColoursFragment;
import com.norsazo.views.fragments.colours.ColorAnimateFragment;
import com.norsazo.views.fragments.colours.ColorDetailCombinationFragment;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.colours.ColorPickerTabFragment;
import com.norsazo.views.fragments.colours.ColorPillarFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.colours.ColourSearchFragment;
import com.norsazo.views.fragments.colours.ColourTrendsFragment;
import com.norsazo.views.fragments.colours.MyColoursFragment;
import com.norsazo.views.fragments.colours.VisualizerColoursFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/** Screens tested in the running app: home feed, colours, search, inspiration, videos and the small screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {

    /** Registers a user at the replacement server and signs in through the toolbar's account entry. */
    private static void signIn(MainActivity activity) throws InterruptedException {
        // A one-element array lets the anonymous callback set a flag that the waiting lambda can
        // read.
        boolean[] done = new boolean[1];
        // The four string arguments are the user's name, email, password and a flag; the name is
        // what the home welcome is expected to show.
        AccountRepository.getInstance(activity).register("Dora", "dora@example.org", "Secret#4", false, new AccountRepository.RegistrationCallback() {
            public void onStarted() { }
            public void onSuccess(ProfileRegistrationData data) { done[0] = true; }
            public void onBadRequest() { }
            // A conflict means the email is already registered, so it counts as done and the
            // sign-in below can still go ahead.
            public void onConflict() { done[0] = true; }
            public void onError() { }
            public void onComplete() { }
        });
        waitFor(() -> done[0]);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account));
        LoginFragment login = (LoginFragment) top(activity);
        login.binding.emailInput.setText("dora@example.org");
        login.binding.passwordInput.setText("Secret#4");
        // submitSignIn is called directly after the fields are filled, and the wait ends once the
        // login screen has left the top.
        login.submitSignIn();
        waitFor(() -> !(top(activity) instanceof LoginFragment));
        // popToRoot brings the home tab back to its root, so callers find HomeFragment on top.
        activity.currentFragment.popToRoot();
    }

    private static void layout(View view) {
        // Both specs are EXACTLY, so the view gets the fixed 1080 × 1920 size whatever its layout
        // asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void tapRow(RecyclerView list, int position) throws InterruptedException {
        // The adapter must have more than position items before the row can be reached.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        // Scrolling alone does not create holders; the hand layout after it binds the row at
        // position, so findViewHolderForAdapterPosition does not return null.
        layout(list);
        // The assert fails when neither the row nor any of its children has a click listener.
        assertTrue(click(list.findViewHolderForAdapterPosition(position).itemView));
    }

    /** Clicks the row or, where the row sets its listener on an inner view, the first such view. */
    private static boolean click(View view) {
        // The row's own listener wins; otherwise the children are searched depth first and the
        // first view with a listener is clicked, and performClick's result is returned.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (click(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeFeedWelcomesTheUserAndOpensTrendsRecentColoursAndVideos() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        signIn(activity);
        HomeFragment home = (HomeFragment) top(activity);
        waitFor(() -> home.items != null && !home.items.isEmpty());
        assertEquals(View.VISIBLE, home.binding.welcomeLayout.getVisibility());
        assertTrue(home.binding.welcomeTitle.getText().toString().contains("Dora"));
        // -1 marks a type not found yet. video keeps the first Video, banner the item whose
        // collection id is "9001", and trend the last other inspiration item.
        int video = -1;
        int trend = -1;
        int banner = -1;
        for (int i = 0; i < home.items.size(); i++) {
            Object item = home.items.get(i);
            if (item instanceof Video && video < 0) video = i;
            if (item instanceof InspirationModelWithColourList) {
                if ("9001".equals(((InspirationModelWithColourList) item).getTrendsCollection().getColorCollectionId())) banner = i;
                else trend = i;
            }
        }
        // The banner item opens the colour trends screen.
        tapRow(home.binding.widgetRecycler, banner);
        assertTrue(top(activity) instanceof ColourTrendsFragment);
        activity.currentFragment.popToRoot();
        // The home fragment is read again after popToRoot instead of reusing the earlier
        // reference.
        HomeFragment home2 = (HomeFragment) top(activity);
        tapRow(home2.binding.widgetRecycler, trend);
        InspirationDetailFragment detail = (InspirationDetailFragment) top(activity);
        waitFor(() -> detail.binding.rootLayout.getChildCount() > 0);
        // Row 0 of the first colour holder opens that colour's detail.
        tapRow(((ColorHolderView) detail.binding.rootLayout.getChildAt(0)).binding.colorRecyclerView, 0);
        ColorDetailFragment colour = (ColorDetailFragment) top(activity);
        waitFor(() -> colour.color != null);
        activity.currentFragment.popToRoot();
        HomeFragment home3 = (HomeFragment) top(activity);
        // After one colour detail, the recently viewed strip holds exactly that one colour.
        assertEquals(1, ((RecyclerView) home3.binding.recentlyViewedLayout.findViewById(R.id.recently_viewed_item_recyclerview_container)).getAdapter().getItemCount());
        tapRow(home3.binding.recentlyViewedLayout.findViewById(R.id.recently_viewed_item_recyclerview_container), 0);
        ColorDetailFragment recent = (ColorDetailFragment) top(activity);
        waitFor(() -> recent.color != null);
        // The recent entry reopens the same colour, compared by uid.
        assertEquals(colour.color.getUid(), recent.color.getUid());
        activity.currentFragment.popToRoot();
        tapRow(home3.binding.widgetRecycler, video);
        // A video row starts an ACTION_VIEW activity instead of pushing a screen.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // the scanner icon opens the colour home at its colour picker tab
        home3.binding.colorPickerImage.performClick();
        ColourPaletteFragment palette = (ColourPaletteFragment) top(activity);
        // The colour picker is page 2 of the colour home pager.
        waitFor(() -> palette.binding.viewPager.getCurrentItem() == 2);
    }

    @Test
    public void colourHomeTabsAndTheColourWallLeadToAColourDetail() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // the drawer's colour picker entry opens the colour home at its picker tab
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.findViewById(R.id.navigation_item_colour_picker).performClick();
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        waitFor(() -> top(activity) instanceof ColourPaletteFragment && ((ColourPaletteFragment) top(activity)).binding.viewPager.getCurrentItem() == 2);
        ColourPaletteFragment palette = (ColourPaletteFragment) top(activity);
        palette.binding.viewPager.setCurrentItem(0);
        // Four pages: the colour wall, my colours, the colour picker and the colour trends.
        assertEquals(4, palette.pagerAdapter.getCount());
        assertTrue(palette.pagerAdapter.getItem(1) instanceof MyColoursFragment);
        assertTrue(palette.pagerAdapter.getItem(2) instanceof ColorPickerTabFragment);
        assertTrue(palette.pagerAdapter.getItem(3) instanceof ColourTrendsFragment);
        AllColoursFragment wall = (AllColoursFragment) palette.pagerAdapter.getItem(0);
        waitFor(() -> wall.colorPillars != null);
        // The whole window is laid out so the colour wall builds its pillar views.
        layout(activity.getWindow().getDecorView());
        waitFor(() -> wall.binding.pillarParent.getChildCount() > 0);
        wall.binding.pillarParent.getChildAt(0).performClick();
        waitFor(() -> top(activity) instanceof ColorPillarFragment);
        ColorPillarFragment pillar = (ColorPillarFragment) top(activity);
        waitFor(() -> pillar.colorAdapter != null);
        layout(pillar.binding.recyclerView);
        // Row 0 of the first pillar row's inner list, which is Pure White.
        tapRow(pillar.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paint_inner_recycle), 0);
        ColorDetailFragment detail = (ColorDetailFragment) top(activity);
        waitFor(() -> detail.color != null);
        assertEquals("Pure White", detail.binding.subtitleText.getText().toString());
        // The detail has two tabs, and the second holds the combinations.
        assertEquals(2, detail.binding.tabLayout.getTabCount());
        // the combinations tab shows the tonal, neutral and designer groups
        detail.binding.viewPager.setCurrentItem(1);
        layout(detail.binding.viewPager);
        // instantiateItem returns the fragment for page 1 from the adapter.
        ColorDetailCombinationFragment combinations = (ColorDetailCombinationFragment) ((ColourPagerAdapter) detail.binding.viewPager.getAdapter()).instantiateItem(detail.binding.viewPager, 1);
        // Three groups are shown: tonal, neutral and designer.
        waitFor(() -> combinations.binding != null && combinations.binding.linearLayout.getChildCount() == 3);
        // The bottom bar of the detail opens the colour animation screen.
        detail.binding.bottomBar.performClick();
        assertTrue(top(activity) instanceof ColorAnimateFragment);
    }

    @Test
    public void colourOfTheYearToAColourDetailThatSharesSavesToANewIdeaShownInMyColoursAndOpensTheVisualiser() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        signIn(activity);
        // The drawer entry is clicked without opening the drawer first; the click alone opens the
        // colour of the year.
        activity.findViewById(R.id.navigation_item_colorofYear).performClick();
        ColourTrendsFragment trends = (ColourTrendsFragment) top(activity);
        // The screen is ready once the action text reads "Sage" and the colour holders are added.
        waitFor(() -> "Sage".contentEquals(trends.binding.actionText.getText()) && trends.binding.bottomLayout.getChildCount() > 0);
        // Row 1 of the first holder is Sage, as the subtitle check below confirms.
        tapRow(((ColorHolderView) trends.binding.bottomLayout.getChildAt(0)).binding.colorRecyclerView, 1);
        ColorDetailFragment detail = (ColorDetailFragment) top(activity);
        waitFor(() -> detail.color != null);
        assertEquals("Sage", detail.binding.subtitleText.getText().toString());

        // The latest dialog is kept so that the check below sees a new dialog from the share.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        detail.binding.menuImage.performClick();
        // without targeting consent the share asks for the cookie settings instead
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // On this screen the close image opens the idea picker dialog; the wait covers its binding
        // being set.
        detail.binding.closeImage.performClick();
        waitFor(() -> detail.ideaPickerDialog != null && detail.ideaPickerDialog.binding != null);
        detail.ideaPickerDialog.binding.actionButton.performClick();
        NewIdeaFragment newIdea = (NewIdeaFragment) top(activity);
        newIdea.binding.passwordEditText.setText("Living room");
        newIdea.onClick(newIdea.binding.submitButton);
        // The new idea is selected on the detail once the detail is back on top.
        waitFor(() -> top(activity) instanceof ColorDetailFragment && detail.selectedIdea != null);

        // The floating button opens the visualiser, and popToRoot then leaves it for the next
        // step.
        activity.binding.floatingButton.performClick();
        waitFor(() -> top(activity) instanceof VisualizerFragment);
        activity.currentFragment.popToRoot();

        activity.bottomNavigation.setSelectedItemId(2);
        ColourPaletteFragment palette = (ColourPaletteFragment) top(activity);
        palette.binding.viewPager.setCurrentItem(1);
        MyColoursFragment mine = (MyColoursFragment) palette.pagerAdapter.getItem(1);
        // My colours shows one holder, the idea just made with Sage.
        waitFor(() -> mine.binding != null && mine.binding.container.getChildCount() == 1);
        tapRow(((ColorHolderView) mine.binding.container.getChildAt(0)).binding.colorRecyclerView, 0);
        assertTrue(top(activity) instanceof ColorDetailFragment);
        activity.currentFragment.popToRoot();

        // in the visualiser's colour lists, my colours returns the idea's colours
        palette.binding.viewPager.setCurrentItem(2);
        ((ColorPickerTabFragment) palette.pagerAdapter.getItem(2)).getView().findViewById(R.id.launch_button).performClick();
        ColorPickerARFragment picker = (ColorPickerARFragment) top(activity);
        // The sheet's first page sits inside a colour palette whose pager has only two pages.
        ColourPaletteFragment lists = (ColourPaletteFragment) openMoreColours(picker).getParentFragment();
        assertEquals(2, lists.pagerAdapter.getCount());
        lists.binding.viewPager.setCurrentItem(1);
        MyColoursFragment ideaColours = (MyColoursFragment) lists.pagerAdapter.getItem(1);
        // The pager is laid out again on every check, since the my colours page only builds its
        // holders when laid out.
        waitFor(() -> {
            layout(lists.binding.viewPager);
            return ideaColours.binding != null && ideaColours.binding.container.getChildCount() == 1;
        });
        tapRow(((ColorHolderView) ideaColours.binding.container.getChildAt(0)).binding.colorRecyclerView, 0);
        // Picking a colour in the sheet adds it to the picker's colour list.
        waitFor(() -> picker.colorList.size() == 1);
        assertEquals("Sage", picker.colorList.get(0).getPrimaryLabel());
    }

    @Test
    public void theVisualiserColourListsReturnThePickedColour() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        activity.bottomNavigation.setSelectedItemId(2);
        ColourPaletteFragment palette = (ColourPaletteFragment) top(activity);
        palette.binding.viewPager.setCurrentItem(2);
        ColorPickerTabFragment pickerTab = (ColorPickerTabFragment) palette.pagerAdapter.getItem(2);
        waitFor(() -> pickerTab.getView() != null);
        pickerTab.getView().findViewById(R.id.launch_button).performClick();
        ColorPickerARFragment picker = (ColorPickerARFragment) top(activity);
        VisualizerColoursFragment all = openMoreColours(picker);
        all.binding.searchEditText.setText("Sage");
        // The search action runs the search, and the results are shown in the sheet's base
        // container.
        all.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> all.getChildFragmentManager().findFragmentById(R.id.base_container) instanceof ColourSearchFragment);
        tapRow(((ColourSearchFragment) all.getChildFragmentManager().findFragmentById(R.id.base_container)).binding.recyclerView, 0);
        waitFor(() -> picker.colorList.size() == 1);
        assertEquals("Sage", picker.colorList.get(0).getPrimaryLabel());

        // On a second opening the base container holds the colour wall again, not the earlier
        // search results.
        AllColoursFragment wall = (AllColoursFragment) openMoreColours(picker).getChildFragmentManager().findFragmentById(R.id.base_container);
        waitFor(() -> {
            layout(wall.getView());
            return wall.binding.pillarParent.getChildCount() > 0;
        });
        wall.binding.pillarParent.getChildAt(0).performClick();
        Fragment sheet = picker.getChildFragmentManager().findFragmentByTag("MoreColours");
        waitFor(() -> sheet.getChildFragmentManager().findFragmentById(R.id.visualizer_child_fragment_container) instanceof ColorPillarFragment);
        ColorPillarFragment pillar = (ColorPillarFragment) sheet.getChildFragmentManager().findFragmentById(R.id.visualizer_child_fragment_container);
        waitFor(() -> pillar.colorAdapter != null);
        layout(pillar.binding.recyclerView);
        tapRow(pillar.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.paint_inner_recycle), 0);
        // The second pick adds to the list, and the test expects Pure White at index 0, ahead of
        // Sage.
        waitFor(() -> picker.colorList.size() > 1);
        assertEquals("Pure White", picker.colorList.get(0).getPrimaryLabel());
    }

    /**
     * Taps the more colours button, idles the looper so the sheet tagged "MoreColours" is added,
     * waits for its colour palette, found by class name as tag, and returns page 0 once its base
     * container has a child.
     */
    private static VisualizerColoursFragment openMoreColours(ColorPickerARFragment picker) throws InterruptedException {
        picker.getView().findViewById(R.id.ar_more_colours).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = picker.getChildFragmentManager().findFragmentByTag("MoreColours");
        waitFor(() -> sheet.getChildFragmentManager().findFragmentByTag(ColourPaletteFragment.class.getName()) != null);
        ColourPaletteFragment lists = (ColourPaletteFragment) sheet.getChildFragmentManager().findFragmentByTag(ColourPaletteFragment.class.getName());
        VisualizerColoursFragment all = (VisualizerColoursFragment) lists.pagerAdapter.getItem(0);
        waitFor(() -> all.binding != null && all.getChildFragmentManager().findFragmentById(R.id.base_container) != null);
        return all;
    }

    @Test
    public void searchFindsABundledColourAndShowsTheEmptyResult() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_search));
        SearchPageFragment search = (SearchPageFragment) top(activity);
        // A query of only spaces runs no search and leaves the results pager without pages.
        search.binding.searchEditText.setText("   ");
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, search.pagerAdapter.getCount());
        search.binding.searchEditText.setText("Pure White");
        search.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // currentModel is set once the search has finished, and only then is page 0 read.
        waitFor(() -> search.currentModel != null);
        SearchResultFragment results = (SearchResultFragment) search.pagerAdapter.getItem(0);
        waitFor(() -> {
            layout(search.binding.viewPager);
            return results.binding != null;
        });
        // The first result row opens the detail of the colour searched for.
        tapRow(results.binding.recyclerView, 0);
        ColorDetailFragment detail = (ColorDetailFragment) top(activity);
        waitFor(() -> detail.color != null);
        assertEquals("Pure White", detail.color.getPrimaryLabel());
        activity.currentFragment.popToRoot();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_search));
        SearchPageFragment again = (SearchPageFragment) top(activity);
        again.binding.searchEditText.setText("zzzz");
        again.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> again.currentModel != null);
        // A query with no match puts the empty-result fragment on page 0.
        assertTrue(again.pagerAdapter.getItem(0) instanceof EmptySearchResultFragment);
    }

    @Test
    public void drawerScreensShowInspirationVideosAccuracyAndLicences() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // signed out, the home feed has no welcome and no recently viewed strip
        assertEquals(View.GONE, ((HomeFragment) top(activity)).binding.welcomeLayout.getVisibility());
        activity.findViewById(R.id.navigation_item_inspiration).performClick();
        InspirationFragment inspiration = (InspirationFragment) top(activity);
        // Row 1 of the inspiration list opens an inspiration detail.
        tapRow(inspiration.binding.recyclerView, 1);
        assertTrue(top(activity) instanceof InspirationDetailFragment);
        activity.currentFragment.popToRoot();
        activity.findViewById(R.id.navigation_item_video).performClick();
        VideoListFragment videos = (VideoListFragment) top(activity);
        tapRow(videos.binding.recyclerView, 0);
        // A video row starts an ACTION_VIEW activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.currentFragment.popToRoot();
        activity.findViewById(R.id.navigation_item_video_guide).performClick();
        VideoGuideFragment guides = (VideoGuideFragment) top(activity);
        // offline, a guide shows the network error instead of the player
        ConnectivityManager network = activity.getSystemService(ConnectivityManager.class);
        // The current capabilities are kept so that the network can be brought back below.
        NetworkCapabilities online = network.getNetworkCapabilities(network.getActiveNetwork());
        // Capabilities with nothing set make the active network look offline.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tapRow(guides.binding.recyclerView, 0);
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Offline, no player fragment is added, only the error dialog.
        assertNull(guides.getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()));
        ShadowDialog.getLatestDialog().dismiss();
        // The capabilities kept above are put back, so the same row then opens the player.
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        tapRow(guides.binding.recyclerView, 0);
        waitFor(() -> guides.getChildFragmentManager().findFragmentByTag(YouTubeDialogFragment.class.getName()) != null);
        activity.currentFragment.popToRoot();
        activity.findViewById(R.id.navigation_item_accuracy).performClick();
        ColourAccuracyFragment accuracy = (ColourAccuracyFragment) top(activity);
        assertTrue(accuracy.binding.primaryText.getText().length() > 0);
        activity.currentFragment.popToRoot();
        // The about view in the drawer opens the list of third-party licences.
        activity.findViewById(R.id.tv_about).performClick();
        ThirdPartyListFragment about = (ThirdPartyListFragment) top(activity);
        // The first licence row opens a detail with its text.
        tapRow(about.binding.gardenSuggestionsInspirationsList, 0);
        ThirdPartyDetailFragment licence = (ThirdPartyDetailFragment) top(activity);
        assertTrue(licence.binding.textView.getText().length() > 0);
    }

    @Test
    public void theImageViewerOpensAnIdeaPhoto() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // A 4 × 4 PNG is written to the app's files directory as the idea photo.
        File photo = new File(activity.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.bottomNavigation.setSelectedItemId(3);
        MyIdeasFragment ideas = (MyIdeasFragment) top(activity);
        // Passing the photo's path to onTagsChanged opens the image viewer with that one image.
        ideas.onTagsChanged(Collections.singletonList(photo.getPath()));
        ImageViewerFragment viewer = (ImageViewerFragment) top(activity);
        tapRow(viewer.binding.recyclerView, 0);
        ImageViewFragment image = (ImageViewFragment) top(activity);
        // The full-size image view has a drawable, so the file could be read back.
        assertNotNull(image.binding.secondImage.getDrawable());
    }
}
