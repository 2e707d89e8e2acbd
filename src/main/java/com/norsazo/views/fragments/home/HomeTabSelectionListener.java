/*
 * Bottom-navigation listener that logs an analytics event for the tapped tab and asks the
 * activity's navigator to show it. Menu item ids 0 to 3 map to navigation ids 1, 3, 2 and 4, so
 * the two sets differ. Any other id returns false, and the item is not shown as selected. Only the
 * Colours request carries arguments.
 */
package com.norsazo.views.fragments.home;

import android.os.Bundle;
import android.view.MenuItem;

import com.norsazo.framework.base.BaseContainerFragment;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.views.fragments.colours.ColourPaletteFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class HomeTabSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Receives every navigation request; it is set once, in the constructor.
     */
    public BaseContainerFragment.ActivityNavigationListener tabNavigator;

    public HomeTabSelectionListener(BaseContainerFragment.ActivityNavigationListener tabNavigator) {
        this.tabNavigator = tabNavigator;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // menu item ids: 0 home, 1 products, 2 colours, 3 my ideas
        switch (menuItem.getItemId()) {
            case 0:
                AnalyticsEvents.logNavigation("BottomTabBarHome",
                        "BottomBar|Home");
                // For example, the Home item, id 0, requests navigation id 1.
                tabNavigator.onNavigationRequested(1, null);
                return true;
            case 1:
                AnalyticsEvents.logNavigation("BottomTabBarProducts",
                        "BottomBar|Products");
                tabNavigator.onNavigationRequested(3, null);
                return true;
            case 2:
                AnalyticsEvents.logNavigation("BottomTabBarColours",
                        "BottomBar|Colours");
                // These are the same reset values that ColoursTabFragment.onAfterNavigation falls
                // back to when no launch page is given.
                Bundle args = new Bundle();
                args.putString("FLOW_INITIATOR", "home");
                args.putString(ColourPaletteFragment.launchPageArg, "");
                tabNavigator.onNavigationRequested(2, args);
                return true;
            case 3:
                AnalyticsEvents.logNavigation(
                        "BottomTabBarMyIdeas", "BottomBar|MyIdeas");
                tabNavigator.onNavigationRequested(4, null);
                return true;
        }

        return false;
    }
}
