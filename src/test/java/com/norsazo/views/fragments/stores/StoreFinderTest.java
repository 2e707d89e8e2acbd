/*
 * Robolectric tests for the store finder's distance display and its sub-filter matching, run
 * against the bundled store data. Before each test, the singleton database, repositories and
 * migrators are cleared by reflection, and the bundled stores and then their filters are imported
 * on an IO thread. The test waits for both imports. Preferences are written before the view model
 * or adapter reads them. Results are collected with await, which pumps the main looper because the
 * view models deliver there. After each test the database is closed and the singletons cleared
 * again.
 */
package com.norsazo.views.fragments.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.widget.FrameLayout;

import com.norsazo.datamigrators.StoresDataMigrator;
import com.norsazo.datamigrators.StoresFilterDataMigrator;
import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.stores.StoreAttributeRepository;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.StoresViewModel;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.utils.DistanceCalculator;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules under the store finder's jobs, over the bundled market stores (Budapest, Debrecen, Szeged). */
@RunWith(RobolectricTestRunner.class)
public class StoreFinderTest {

    /** The user stands in central Budapest. */
    private static final double LAT = 47.4979, LNG = 19.0402;
    /**
     * Set in the setup method, so the same application is used for import, preferences and
     * teardown.
     */
    private Application app;

    @Before
    public void importBundledStores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The reset comes first so the migrators and database below are new instances for this
        // test.
        resetSingletons();
        // Each import runs on an IO thread, and blockingFirst waits for its first emission, so the
        // stores exist before the filters, and both exist before any test body.
        StoresDataMigrator.getInstance(app).processDataTask(true).subscribeOn(Schedulers.io()).blockingFirst();
        StoresFilterDataMigrator.getInstance(app).processDataTask(true).subscribeOn(Schedulers.io()).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        // The database is closed before its singleton reference is dropped, so the next test opens
        // a fresh instance.
        BrandsDatabase.getInstance(app).close();
        resetSingletons();
    }

    @Test
    public void distancesFollowTheConfiguredUnit() throws Exception {
        // The miles flag is written before ConfigurationPreferences reads it for the adapter.
        new SharedPreferenceManager(app, "norsazo_configurations", Context.MODE_PRIVATE)
                .setBoolean("storeFinderDistanceInMiles", true);
        List<Store> stores = await(new StoresViewModel(app).loadStoresNearby(LAT, LNG, false));
        PlaceAdapter adapter = new PlaceAdapter(stores, null, LAT, LNG,
                new ConfigurationPreferences(app).isStoreFinderDistanceInMiles());
        // The holder is built against a plain FrameLayout parent with view type 0, then bound to
        // the fourth store.
        PlaceAdapter.PlaceViewHolder holder = adapter.createViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 3);
        String text = holder.distance.getText().toString();
        assertTrue(text, text.endsWith(" mi"));
        float[] metres = new float[1];
        Location.distanceBetween(LAT, LNG, stores.get(3).getLatitude(), stores.get(3).getLongitude(), metres);
        // The 3-character " mi" suffix is dropped and the number compared with the platform
        // distance divided by 1609.344 metres per mile, within 1. For example, 16093.44 m gives 10
        // mi.
        assertEquals(text, metres[0] / 1609.344, Double.parseDouble(text.substring(0, text.length() - 3)), 1);
        // A store at the user's own position is 0 away, not NaN.
        assertEquals(0.0, DistanceCalculator.distanceBetween(40.0032, 19.0, 40.0032, 19.0, "K"), 0.0);
    }

    @Test
    public void theFilterModeSaysWhetherAStoreNeedsAnyOrAllSubFilters() throws Exception {
        List<String> mixingAndParking = Arrays.asList("mixing", "parking");
        // In the default mode a store matches if it has either sub-filter, giving three stores.
        assertEquals(Arrays.asList("1052", "1118", "6720"),
                zipcodes(await(new StoresViewModel(app).loadStoresByAttributeNearby(mixingAndParking, LAT, LNG, false))));
        // After "match-all" is set, a store needs both sub-filters, so 1052 drops out. This second
        // query also takes no location.
        new SharedPreferenceManager(app, "norsazo_configurations", Context.MODE_PRIVATE).setString("storeFilterMode", "match-all");
        assertEquals(Arrays.asList("1118", "6720"),
                zipcodes(await(new StoresViewModel(app).loadStoresByAttribute(mixingAndParking, false))));
    }

    private static List<String> zipcodes(List<Store> stores) {
        List<String> zipcodes = new ArrayList<>();
        for (Store store : stores) zipcodes.add(store.getZipcode());
        return zipcodes;
    }

    /** The view models deliver on the main thread: let it run until the first result. */
    private static <T> T await(Observable<T> source) throws InterruptedException {
        // The reference carries the value across threads. The loop stops at the first non-null
        // result or after 500 rounds of 10 ms, about 5 s. On timeout it returns null.
        AtomicReference<T> result = new AtomicReference<>();
        source.subscribe(result::set);
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    /** The database, repositories and migrators are process-wide singletons; each test gets new ones. */
    private static void resetSingletons() throws Exception {
        for (Class<?> c : Arrays.asList(BrandsDatabase.class, StoreRepository.class, StoreFilterRepository.class,
                StoreSubFiltersRepository.class, StoreAttributeRepository.class, StoresDataMigrator.class,
                StoresFilterDataMigrator.class)) {
            for (Field f : c.getDeclaredFields()) {
                // Only static fields whose type is exactly the class itself are cleared, which is
                // where each singleton holds its instance. Other static fields are left alone.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    // The field is static, so the receiver is null.
                    f.set(null, null);
                }
            }
        }
    }
}
