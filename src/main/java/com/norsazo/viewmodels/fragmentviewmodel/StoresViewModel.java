/*
 * Loads store lists from the store repository, either all stores or only those matching given
 * attributes, each with an optional location variant. The location variants turn latitude and
 * longitude in degrees into the cosine and sine of each angle in radians, and pass those four
 * values to the repository instead of the raw coordinates. The attribute variants read the store
 * filter mode from ConfigurationPreferences on every call. Every query runs on the IO scheduler
 * and is delivered on the main thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.utils.ConfigurationPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class StoresViewModel extends AndroidViewModel {

    public final StoreRepository storeRepository;

    public StoresViewModel(Application application) {
        super(application);
        storeRepository = StoreRepository.getInstance(application);
    }

    public Observable<List<Store>> loadAllStores(final boolean locationAvailable) {
        return storeRepository.getAllStores(locationAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Store>> loadStoresNearby(Double lat, double lng, final boolean locationAvailable) {
        // Degrees are converted to radians by multiplying by PI / 180. For example, latitude 60
        // gives x = 0.5 and y ≈ 0.866, and longitude 0 gives z = 1 and w = 0. lat is a boxed
        // Double, so it must not be null.
        double x = Math.cos(lat * Math.PI / 180);
        double y = Math.sin(lat * Math.PI / 180);
        double lonrad = lng * Math.PI / 180;
        double z = Math.cos(lonrad);
        double w = Math.sin(lonrad);

        return storeRepository.getAllStoresByLocation(x, y, z, w,locationAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Store>> loadStoresByAttribute(final List<String> attributes, final boolean locationAvailable) {
        // A new preferences object is created on each call, so the current filter mode is read at
        // request time.
        ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(getApplication());
        return storeRepository.getStoresByAttribute(attributes, configurationPreferences.getStoreFilterMode(), locationAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Store>> loadStoresByAttributeNearby(final List<String> attributes, Double lat, double lng, final boolean locationAvailable) {
        double x = Math.cos(lat * Math.PI / 180);
        double y = Math.sin(lat * Math.PI / 180);
        double lonrad = lng * Math.PI / 180;
        double z = Math.cos(lonrad);
        double w = Math.sin(lonrad);

        ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(getApplication());

        return storeRepository.getStoresByAttributeByLocation(attributes, x, y, z, w,
                configurationPreferences.getStoreFilterMode(), locationAvailable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
