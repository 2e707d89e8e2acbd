/*
 * Robolectric tests of the store finder, reached from the drawer of the real app as a returning
 * user would reach it. openFinder prepares the permissions, a location fix on both platform
 * providers and a Wi-Fi network, then launches MainActivity through StartHelper and opens the
 * finder. It waits until the search and info child fragments exist with their stores loaded, then
 * opens the list. Each test then drives the list, the search box, a store's card or the filter.
 * Tests compare stores by zip code, and idle and waitFor keep running the main looper so posted
 * work finishes before each check.
 */
package com.norsazo.views.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norsazo.entity.stores.Store;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.stores.StoreFilterFragment;
import com.norsazo.views.fragments.stores.StoreFinderFragment2;
import com.norsazo.views.fragments.stores.StoreLocationFragment;
import com.norsazo.views.fragments.stores.StoreSearchFragment;
import com.norsazo.views.fragments.stores.adapters.LocationInfoAdapter;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The store finder opened from the drawer of the running app, at a position in central Budapest. */
@RunWith(RobolectricTestRunner.class)
public class StoreFinderAppTest {

    /**
     * Central Budapest; search.userLat and userLong must equal these, and every shown distance is
     * measured from them.
     */
    private static final double LAT = 47.4979, LNG = 19.0402;
    private MainActivity activity;
    private StoreFinderFragment2 finder;

    /** The bus is process-wide: each test starts as a fresh process would. */
    @Before
    public void freshBus() {
        // Setting the shared bus to null keeps one test's bus state from reaching the next test.
        StoreEventBus.instance = null;
    }

    /** Location permission granted, the platform providers at LAT/LNG, a network; then the app and its finder. */
    private StoreSearchFragment openFinder() throws Exception {
        return openFinder(true);
    }

    /**
     * Every test must call this first, because it sets the activity and finder fields that the
     * test bodies use.
     */
    private StoreSearchFragment openFinder(boolean locationPermitted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (locationPermitted) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        LocationManager locationManager = app.getSystemService(LocationManager.class);
        // Both providers report the same fix, so either provider the app reads gives LAT/LNG.
        for (String provider : Arrays.asList(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(locationManager).setProviderEnabled(provider, true);
            Location here = new Location(provider);
            here.setLatitude(LAT);
            here.setLongitude(LNG);
            shadowOf(locationManager).setLastKnownLocation(provider, here);
        }
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is reported as Wi-Fi.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // Passing false marks the intro as already seen, so the launch goes straight to the home
        // screen with no tooltip to dismiss.
        activity = StartHelper.launch(false);
        activity.findViewById(R.id.navigation_item_store).performClick();
        finder = (StoreFinderFragment2) activity.currentFragment.getCurrentFragment();
        if (!locationPermitted) {
            // the user refuses the request, then goes on without location
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // The result holds two denials, one for each of the fine and coarse location
            // permissions.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
            idle();
            // Dismissing the finder's dialog with its negative button stands for going on without
            // location.
            finder.dialog.negativeButton.performClick();
        }
        // The one-element array lets the lambda pass out the search fragment it found.
        StoreSearchFragment[] search = new StoreSearchFragment[1];
        waitFor(() -> {
            search[0] = (StoreSearchFragment) finder.getChildFragmentManager().findFragmentByTag("SEARCH_MAP_TAG");
            return finder.getChildFragmentManager().findFragmentByTag("INFO_MAP_TAG") != null
                    && search[0] != null && search[0].allStores != null;
        });
        // useGps must match the permission, which checks that the denial path reached the search
        // fragment.
        assertEquals(locationPermitted, search[0].useGps);
        // the list button opens the search list
        finder.binding.fabDuplicate.performClick();
        idle();
        return search[0];
    }

    @Test
    public void locatesTheUserAndListsTheStoresNearestFirstWithTheirDistance() throws Exception {
        StoreSearchFragment search = openFinder();
        assertEquals(LAT, search.userLat, 1e-9);
        assertEquals(LNG, search.userLong, 1e-9);
        PlaceAdapter adapter = (PlaceAdapter) search.binding.listView.getAdapter();
        // The order is by distance from LAT/LNG: the two Budapest zip codes first, then 6720 and
        // then 4025.
        assertEquals(Arrays.asList("1052", "1118", "6720", "4025"), zipcodes(adapter.stores));
        for (int i = 0; i < adapter.stores.size(); i++) {
            // Each row gets a new holder bound directly, so the test does not depend on what the
            // RecyclerView has laid out.
            PlaceAdapter.PlaceViewHolder holder = adapter.createViewHolder(new FrameLayout(search.getContext()), 0);
            adapter.onBindViewHolder(holder, i);
            String text = holder.distance.getText().toString();
            assertTrue(text, text.endsWith(" km"));
            float[] metres = new float[1];
            Location.distanceBetween(LAT, LNG, adapter.stores.get(i).getLatitude(), adapter.stores.get(i).getLongitude(), metres);
            // The tolerance is 1% of the true distance; for example, a store 160 km away must show
            // a value between 158.4 and 161.6. Cutting the last three characters removes " km", so
            // "160.5 km" is parsed as 160.5.
            assertEquals(text, metres[0] / 1000, Double.parseDouble(text.substring(0, text.length() - 3)), metres[0] / 1000 * 0.01);
        }
    }

    @Test
    public void refusedLocationStillListsEveryStoreWithoutDistances() throws Exception {
        StoreSearchFragment search = openFinder(false);
        PlaceAdapter adapter = (PlaceAdapter) search.binding.listView.getAdapter();
        // All four stores are still listed when location is refused.
        assertEquals(4, adapter.stores.size());
        PlaceAdapter.PlaceViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(adapter.stores.get(0).getCompanyName(), holder.companyName.getText().toString());
        // Without a user position the distance field stays empty.
        assertEquals("", holder.distance.getText().toString());
    }

    @Test
    public void searchByNameAddressCityOrZipSuggestsTheMatchingStores() throws Exception {
        StoreSearchFragment search = openFinder();
        // Each pair is a query and the expected zip codes joined by commas. "CENTER BUDA" shows
        // that matching ignores case, "67" matches a zip code, and "nowhere" expects an empty
        // string.
        String[][] cases = {{"debrecen", "4025"}, {"CENTER BUDA", "1118"}, {"váci", "1052"}, {"67", "6720"},
                {"budapest", "1052,1118"}, {"nowhere", ""}};
        for (String[] c : cases) {
            search.binding.searchEdit.setText(c[0]);
            idle();
            assertEquals(c[0], c[1], String.join(",", zipcodes(search.displayedStores)));
            // leftLayout shows only when nothing matches, and is gone otherwise.
            assertEquals(c[0], c[1].isEmpty() ? View.VISIBLE : View.GONE, search.binding.leftLayout.getVisibility());
        }
    }

    @Test
    public void aStoresCardShowsItAndOpensDirectionsCallMailAndWebsite() throws Exception {
        StoreSearchFragment search = openFinder();
        // The search narrows the list so that row 0 is the Szeged store.
        search.binding.searchEdit.setText("szeged");
        idle();
        PlaceAdapter places = (PlaceAdapter) search.binding.listView.getAdapter();
        PlaceAdapter.PlaceViewHolder place = places.createViewHolder(new FrameLayout(activity), 0);
        places.onBindViewHolder(place, 0);
        // Clicking the row hands the store to the info fragment, which then shows its card.
        place.itemView.performClick();

        StoreLocationFragment info = (StoreLocationFragment) finder.getChildFragmentManager().findFragmentByTag("INFO_MAP_TAG");
        waitFor(() -> info.adapter != null && info.recyclerView.getVisibility() == View.VISIBLE);
        LocationInfoAdapter cards = info.adapter;
        assertEquals("6720", cards.stores.get(0).getZipcode());
        LocationInfoAdapter.LocationInfoViewHolder card = cards.createViewHolder(new FrameLayout(activity), 0);
        cards.onBindViewHolder(card, 0);
        Store szeged = cards.stores.get(0);
        assertEquals(szeged.getCompanyName(), card.name.getText().toString());
        // The card's info line is the zip code followed by the city.
        assertEquals("6720 Szeged", card.info.getText().toString());

        card.direction.performClick();
        // getNextStartedActivity takes each started intent off the activity's record, so each
        // later click is checked against its own intent.
        assertEquals("http://maps.google.com/maps?daddr=" + szeged.getLatitude() + "," + szeged.getLongitude(),
                shadowOf(activity).getNextStartedActivity().getDataString());
        card.call.performClick();
        assertEquals("tel:" + szeged.getPhone(), shadowOf(activity).getNextStartedActivity().getDataString());
        card.email.performClick();
        // The mail intent arrives wrapped in an outer intent, so the test reads the inner intent
        // from EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertEquals(szeged.getEmailAddress(), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        card.website.performClick();
        assertEquals(szeged.getWebsiteUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFilterLeavesOnlyTheStoresThatHaveIt() throws Exception {
        StoreSearchFragment search = openFinder();
        // a store picked from the list shows the cards of every store
        PlaceAdapter places = (PlaceAdapter) search.binding.listView.getAdapter();
        PlaceAdapter.PlaceViewHolder place = places.createViewHolder(new FrameLayout(activity), 0);
        places.onBindViewHolder(place, 0);
        place.itemView.performClick();
        StoreLocationFragment info = (StoreLocationFragment) finder.getChildFragmentManager().findFragmentByTag("INFO_MAP_TAG");
        // Picking any store shows the cards of all four stores.
        waitFor(() -> info.adapter != null && info.adapter.stores.size() == 4);

        // The search icon adds the filter fragment to the finder's child manager, not the search
        // fragment's.
        search.binding.searchIcon.performClick();
        StoreFilterFragment[] filter = new StoreFilterFragment[1];
        waitFor(() -> {
            filter[0] = (StoreFilterFragment) search.getParentFragment().getChildFragmentManager()
                    .findFragmentByTag("STORE_FILTER_FRAGMENT");
            // Filter rows are added after the fragment's view exists, so the wait lasts until at
            // least one row is present.
            return filter[0] != null && filter[0].binding != null && filter[0].binding.bodyLayout.getChildCount() > 0;
        });
        ViewGroup rows = filter[0].binding.bodyLayout;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView name = row.findViewById(R.id.filterTV);
            // Only the Parking row is toggled; rows without a filterTV label are skipped.
            if (name != null && "Parking".contentEquals(name.getText())) row.performClick();
        }
        // The action button applies the chosen filter.
        filter[0].binding.actionButton.performClick();
        // Of the four stores, only 1118 and 6720 are expected to have parking.
        waitFor(() -> zipcodes(((PlaceAdapter) search.binding.listView.getAdapter()).stores)
                .equals(Arrays.asList("1118", "6720")));
        // the cards too
        waitFor(() -> zipcodes(info.adapter.stores).equals(Arrays.asList("1118", "6720")));
    }

    /**
     * Zip codes keep the list's order, so an equality check also checks the order.
     */
    private static List<String> zipcodes(List<Store> stores) {
        List<String> zipcodes = new ArrayList<>();
        for (Store store : stores) zipcodes.add(store.getZipcode());
        return zipcodes;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The loop runs at most 1000 rounds of a 10 ms sleep followed by an idle, so at least about 10
     * s. If the condition still fails after that, the assertion fails the test.
     * StartHelper.waitFor allows 20 s instead.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
