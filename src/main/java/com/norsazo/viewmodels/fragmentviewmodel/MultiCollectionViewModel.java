/*
 * Exposes color-collection queries for a screen that pages through colors across several
 * collections. Each method fetches the repository singleton on every call, subscribes on the IO
 * scheduler and delivers to the Android main thread, so callers can subscribe from UI code;
 * nothing here tracks subscriptions, so callers must dispose them.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorCollectionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MultiCollectionViewModel extends AndroidViewModel {

    /**
     * Page position kept for callers across configuration changes; this class only initialises it
     * to 0 and never reads it.
     */
    public int pageIndex = 0;

    public MultiCollectionViewModel(Application application) {
        super(application);
    }

    /**
     * Takes the same collection ids and search text as getColors, so a caller can pair the count
     * with that list.
     */
    public Observable<Integer> getPageCount(List<String> collectionIds, String searchText) {
        return ColorRepository.getInstance(getApplication()).getPageCount(collectionIds, searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<Color>> getColors(List<String> collectionIds, String searchText) {
        return ColorRepository.getInstance(getApplication()).getColorsOrderData(collectionIds, searchText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<Collection> getCollectionDetails(String collectionId) {
        return ProductsToColorCollectionRepository.getInstance(getApplication()).getCollectionDetails(collectionId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Batch form of getCollectionDetails, emitting one list for all given ids.
     */
    public Observable<List<Collection>> getCollectionDetailsList(List<String> collectionIds) {
        return ProductsToColorCollectionRepository.getInstance(getApplication()).getCollectionDetailsList(collectionIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}
