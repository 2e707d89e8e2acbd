/*
 * Drives the main activity under Robolectric through a launch with the flag false, then through
 * its tabs, drawer, toolbar, cart badge and a first run with the flag true. Each test starts its
 * own activity through StartHelper.launch and reads the result in two ways: currentFragment is the
 * container of the selected tab, and StartHelper.top is the screen shown on top of it. Navigation
 * that is posted to the main looper only lands after the looper is idled, so clickInDrawer and the
 * badge and tooltip checks idle it before they assert.
 */
package com.norsazo.views.activities;

import static com.norsazo.views.activities.StartHelper.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import androidx.fragment.app.Fragment;

import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.colours.ColourTrendsFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.SplashScreenFragment;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.norsazo.views.fragments.home.ColoursTabFragment;
import com.norsazo.views.fragments.home.MyIdeasTabFragment;
import com.norsazo.views.fragments.home.ProductsTabFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.products.ProductsFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

/** From the launch through the splash to the home tab, then the tabs, the drawer and the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    @Test
    public void splashImportsTheCatalogueAndOpensHome() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // The splash is looked up by its class name as tag, so a null here means the splash was
        // removed once the start-up finished.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.class.getName()));
        assertEquals(activity.homeFragment, activity.currentFragment);
        assertTrue(top(activity) instanceof HomeFragment);
        // the drawer header shows the brand imported from the bundled brands file
        assertTrue(activity.navigationHeader != null);
        // The four bottom items are selected by the ids 0 to 3 in the tests below: 0 home, 1
        // products, 2 colours and 3 ideas.
        assertEquals(4, activity.bottomNavigation.getMenu().size());
    }

    @Test
    public void bottomTabsOpenTheirContainers() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // Each tab is checked twice: currentFragment must be the tab's container, and top must be
        // that container's root screen.
        activity.bottomNavigation.setSelectedItemId(2);
        assertTrue(activity.currentFragment instanceof ColoursTabFragment);
        assertTrue(top(activity) instanceof ColourPaletteFragment);
        activity.bottomNavigation.setSelectedItemId(1);
        assertTrue(activity.currentFragment instanceof ProductsTabFragment);
        assertTrue(top(activity) instanceof ProductsFragment);
        activity.bottomNavigation.setSelectedItemId(3);
        assertTrue(activity.currentFragment instanceof MyIdeasTabFragment);
        assertTrue(top(activity) instanceof MyIdeasFragment);
        activity.bottomNavigation.setSelectedItemId(0);
        assertEquals(activity.homeFragment, activity.currentFragment);
    }

    @Test
    public void drawerAndToolbarEntriesOpenTheirScreens() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // entries and screens are parallel arrays of six, so entries[i] must open screens[i];
        // adding a drawer entry means adding its screen at the same index.
        int[] entries = {R.id.navigation_item_store, R.id.navigation_item_inspiration, R.id.navigation_item_video,
                R.id.navigation_item_colorofYear, R.id.navigation_item_product_color, R.id.navigation_item_video_guide};
        Class<?>[] screens = {StoreFinderFragment2.class, InspirationFragment.class, VideoListFragment.class,
                ColourTrendsFragment.class, SearchPageFragment.class, VideoGuideFragment.class};
        for (int i = 0; i < entries.length; i++) {
            clickInDrawer(activity, entries[i]);
            // The simple class name is the failure message, so a failing run names the screen that
            // did not open.
            assertTrue(screens[i].getSimpleName(), screens[i].isInstance(top(activity)));
            // the toolbar's clear action goes back to the tab's root
            assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_clear)));
            assertTrue(top(activity) instanceof HomeFragment);
        }
        // These two entries are not pushed on the home stack; they switch the selected tab, which
        // is why currentFragment is checked instead of top.
        clickInDrawer(activity, R.id.navigation_item_products);
        assertTrue(activity.currentFragment instanceof ProductsTabFragment);
        clickInDrawer(activity, R.id.navigation_item_my_ideas);
        assertTrue(activity.currentFragment instanceof MyIdeasTabFragment);
        // the colour entries open the colours tab once the drawer has closed
        clickInDrawer(activity, R.id.navigation_item_colourselect);
        assertTrue(activity.currentFragment instanceof ColoursTabFragment);
        assertTrue(top(activity) instanceof ColourPaletteFragment);

        // Home is selected again so that the toolbar screens below are pushed on the home tab's
        // stack and back returns to the home root.
        activity.bottomNavigation.setSelectedItemId(0);
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_search)));
        assertTrue(top(activity) instanceof SearchPageFragment);
        // back pops the tab's own stack, and back on the home root closes the app
        activity.onBackPressed();
        assertTrue(top(activity) instanceof HomeFragment);
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_location)));
        assertTrue(top(activity) instanceof StoreFinderFragment2);
        // The return value is not asserted here; the clear action only has to bring the stack back
        // to the home root.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_clear));
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_account)));
        assertTrue(top(activity) instanceof LoginFragment);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_home_clear));
        // With the home root on top and nothing left to pop, back finishes the activity, as
        // isFinishing shows.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCartBadgeFollowsTheCountAndOpensTheCart() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        // The badge is read only after the looper is idled, because the count change is expected
        // to reach the view through queued work.
        activity.onCartCountChanged(3);
        shadowOf(Looper.getMainLooper()).idle();
        TextView badge = activity.cartActionView.findViewById(R.id.actionbar_notifcation_textview);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("3", badge.getText().toString());
        activity.onCartCountChanged(0);
        shadowOf(Looper.getMainLooper()).idle();
        // A count of zero hides the badge as INVISIBLE, not GONE, so it keeps its place in the
        // action view.
        assertEquals(View.INVISIBLE, badge.getVisibility());
        // The cart icon inside the same action view is clicked, so the badge and the way into the
        // cart share one layout.
        activity.cartActionView.findViewById(R.id.cart_icon).performClick();
        assertTrue(top(activity) instanceof ShoppingCartFragment);
    }

    @Test
    public void firstRunShowsTheOpeningTooltipThenClearsTheFlag() throws Exception {
        MainActivity activity = StartHelper.launch(true);
        // Five seconds of looper time let the delayed opening tooltip appear in content_frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Fragment overlay = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(String.valueOf(overlay), overlay instanceof TooltipFragment);
        // After onFirstTimeDone the flag must read false and content_frame must be empty, so the
        // tooltip is removed as well as the flag cleared.
        activity.onFirstTimeDone();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFirstTime());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.content_frame));
    }

    /**
     * Opens the drawer, clicks the entry with the given view id, closes the drawer and then runs
     * two seconds of looper time so that work posted after the close can run.
     */
    private static void clickInDrawer(MainActivity activity, int id) {
        // Passing false opens the drawer without animation, so the entry's view is shown at once
        // and can be clicked.
        activity.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        activity.findViewById(id).performClick();
        // Robolectric draws no frames, so the drawer's closing slide is ended at once
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START, false);
        // The colour entries only switch tabs after the drawer has closed, so the time runs after
        // the close and not before it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
