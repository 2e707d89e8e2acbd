/*
 * Serves color data to a screen from two repositories: color family info, CIE Lab values for lists
 * of ids, and colors by id. Each query runs on the RxJava io scheduler. All but one deliver on the
 * Android main thread; the blocking lookup returns on the caller's thread instead.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.model.CieLab;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ColorLookupViewModel extends AndroidViewModel {


    public ColorLookupViewModel(@NonNull Application application) {
        super(application);
    }

    public Observable<List<ColorFamilyInfo>> getColorFamilies() {
        return ProductsToColorFamilyRepository.getInstance(getApplication()).getColorFamilyInfo()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * subscribeOn moves the query to an io thread, but blockingGet still holds the calling thread
     * until the result arrives, and it rethrows any error there. Called on the main thread, it
     * stalls the UI for the whole query.
     */
    public List<CieLab> getCieLabValuesBlocking(List<String> ids) {
        return ColorRepository.getInstance(getApplication())
            .getBatchCieLabValues(ids)
            .subscribeOn(Schedulers.io())
            .blockingGet();
    }

    /**
     * The non-blocking form of the lookup above, so the caller must subscribe and handle the list
     * on the main thread.
     */
    public Observable<List<CieLab>> getCieLabValues(List<String> ids) {
        return ColorRepository.getInstance(getApplication()).getCieLabValues(ids)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    

    /**
     * isSherwin only picks which repository lookup runs. Scheduling, and conversion to an
     * Observable, are the same for both lookups.
     */
    public Observable<List<Color>> getColors(List<String> colorIds, boolean isSherwin) {
        Context context = getApplication();

        return (isSherwin
            ? ColorRepository.getInstance(context).getColorsByIdMayBeAsIs(colorIds)
            : ColorRepository.getInstance(context).getColorsByIdMayBe(colorIds)).toObservable()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
