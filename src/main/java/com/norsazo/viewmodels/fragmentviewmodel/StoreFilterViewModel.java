/*
 * Serves store filters and sub-filters from their repositories as Observables that query on io
 * threads and deliver on the main thread. It also keeps the sub-filter list a screen last set. The
 * getters do not update that list; it starts empty and is only replaced through setSubFilters.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.persistance.repository.stores.StoreFilterRepository;
import com.norsazo.persistance.repository.stores.StoreSubFiltersRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class StoreFilterViewModel extends AndroidViewModel {

    public List<StoreSubFilter> subFilters = new ArrayList<>();
    public final StoreFilterRepository storeFilterRepository;
    public final StoreSubFiltersRepository subFiltersRepository;

    public StoreFilterViewModel(@NonNull Application application) {
        super(application);
        storeFilterRepository = StoreFilterRepository.getInstance(application);
        subFiltersRepository = StoreSubFiltersRepository.getInstance(application);
    }

    public Observable<List<StoreFilters>> getStoreFilters() {
        return storeFilterRepository.getAllStoreFilters()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<StoreSubFilter>> getStoreSubFilters() {
        return subFiltersRepository.getStoreSubFilters()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Stores the given list itself rather than a copy, so later changes the caller makes to that
     * list show here, and null is accepted as given.
     */
    public void setSubFilters(List<StoreSubFilter> subFilters) {
        this.subFilters = subFilters;
    }
}
