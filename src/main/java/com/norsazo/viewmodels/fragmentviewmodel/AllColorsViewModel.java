/*
 * Exposes the complete colour list from the colour repository as an Observable. The repository
 * work runs on the RxJava IO scheduler and results are delivered on the Android main thread, so a
 * screen can subscribe and update its views directly without switching threads itself.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.Color;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AllColorsViewModel extends AndroidViewModel {

    public ColorRepository colorRepository;

    public AllColorsViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);

    }

    /**
     * Get all the colors
     */
    public Observable<List<Color>> getAllColors() {
        return colorRepository.getColors().subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
    }

}
