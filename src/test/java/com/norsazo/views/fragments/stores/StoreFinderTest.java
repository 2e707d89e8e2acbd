package com.norsazo.views.fragments.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.location.Location;
import android.os.Looper;
import android.widget.FrameLayout;

import com.norsazo.datamigrators.StoresDataMigrator;
import com.norsazo.datamigrators.StoresFilterDataMigrator;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.stores.StoreAttributeRepository;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.StoresViewModel;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.utils.DistanceCalculator;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store finder's jobs over the bundled market stores (Budapest, Debrecen, Szeged). */
@RunWith(RobolectricTestRunner.class)
public class StoreFinderTest {

    /** The user stands in central Budapest. */
    private static final double LAT = 47.4979, LNG = 19.0402;
    private Application app;

    @Before
    public void importBundledStores() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resetSingletons();
        StoresDataMigrator.getInstance(app).processDataTask(true).subscribeOn(Schedulers.io()).blockingFirst();
        StoresFilterDataMigrator.getInstance(app).processDataTask(true).subscribeOn(Schedulers.io()).blockingFirst();
    }

    @After
    public void tearDown() throws Exception {
        BrandsDatabase.getInstance(app).close();
        resetSingletons();
    }

    @Test
    public void cardsListStoresNearestFirstWithTheirDistance() throws Exception {
        List<Store> stores = await(new StoresViewModel(app).loadStoresNearby(LAT, LNG, false));
        assertEquals(Arrays.asList("1052", "1118", "6720", "4025"), zipcodes(stores));

        PlaceAdapter adapter = new PlaceAdapter(stores, null, LAT, LNG,
                new ConfigurationPreferences(app).isStoreFinderDistanceInMiles());
        for (int i = 0; i < stores.size(); i++) {
            PlaceAdapter.PlaceViewHolder holder = adapter.createViewHolder(new FrameLayout(app), 0);
            adapter.onBindViewHolder(holder, i);
            String text = holder.distance.getText().toString();
            assertTrue(text, text.endsWith(" km"));
            float[] metres = new float[1];
            Location.distanceBetween(LAT, LNG, stores.get(i).getLatitude(), stores.get(i).getLongitude(), metres);
            double km = Double.parseDouble(text.substring(0, text.length() - 3));
            assertEquals(text, metres[0] / 1000, km, metres[0] / 1000 * 0.01);
        }
        // A store at the user's own position is 0 away, not NaN.
        assertEquals(0.0, DistanceCalculator.distanceBetween(40.0032, 19.0, 40.0032, 19.0, "K"), 0.0);
    }

    @Test
    public void aFilterFromTheDataLeavesOnlyTheStoresThatHaveIt() throws Exception {
        StoreSubFilter parking = null;
        for (StoreSubFilter subFilter : await(new StoreFilterViewModel(app).getStoreSubFilters())) {
            if ("Parking".equals(subFilter.getName())) parking = subFilter;
        }
        List<Store> stores = await(new StoresViewModel(app)
                .loadStoresByAttributeNearby(Collections.singletonList(parking.getCode()), LAT, LNG, false));
        assertEquals(Arrays.asList("1118", "6720"), zipcodes(stores));
    }

    private static List<String> zipcodes(List<Store> stores) {
        List<String> zipcodes = new ArrayList<>();
        for (Store store : stores) zipcodes.add(store.getZipcode());
        return zipcodes;
    }

    /** The view models deliver on the main thread: let it run until the first result. */
    private static <T> T await(Observable<T> source) throws InterruptedException {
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
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
        }
    }
}
