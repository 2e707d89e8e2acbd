package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.HomeFragment;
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

/** From the launch through the splash to the home tab, then the tabs, the drawer and the toolbar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    private static Fragment top(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.currentFragment.getCurrentFragment();
    }

    @Test
    public void splashImportsTheCatalogueAndOpensHome() throws Exception {
        MainActivity activity = StartHelper.launch(false);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(SplashScreenFragment.class.getName()));
        assertEquals(activity.homeFragment, activity.currentFragment);
        assertTrue(top(activity) instanceof HomeFragment);
        // the drawer header shows the brand imported from the bundled brands file
        assertTrue(activity.navigationHeader != null);
        assertEquals(4, activity.bottomNavigation.getMenu().size());
    }

    @Test
    public void bottomTabsOpenTheirContainers() throws Exception {
        MainActivity activity = StartHelper.launch(false);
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
        activity.findViewById(R.id.navigation_item_store).performClick();
        assertTrue(top(activity) instanceof StoreFinderFragment2);
        activity.currentFragment.popToRoot();
        activity.findViewById(R.id.navigation_item_products).performClick();
        assertTrue(activity.currentFragment instanceof ProductsTabFragment);
        MenuItem search = new RoboMenuItem(R.id.action_home_search);
        assertTrue(activity.onOptionsItemSelected(search));
        assertTrue(top(activity) instanceof SearchPageFragment);
    }
}
