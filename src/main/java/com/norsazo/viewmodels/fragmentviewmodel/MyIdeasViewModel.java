/*
 * Gives a saved-ideas screen its idea colors, loaded off the main thread. The constructor stores
 * three repository singletons as public fields; getAllIdeaColors reads from the colors repository,
 * subscribing on IO and delivering on the main thread, and leaves disposal to the subscriber.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyIdeasViewModel extends AndroidViewModel {
    public MyIdeaNameRepository myIdeaNameRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;
    public ColorRepository colorRepository;


    public MyIdeasViewModel(Application application) {
        super(application);

        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);

    }


    /**
     * Scheduling is applied here so callers can subscribe directly from UI code without adding
     * their own schedulers.
     */
    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColors() {
        return myIdeaColorsRepository.getAllIdeaColors()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
