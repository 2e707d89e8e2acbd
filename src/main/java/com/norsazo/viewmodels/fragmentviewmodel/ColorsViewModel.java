/*
 * Gives colour screens read access to colours, colour-of-the-year trend collections and their
 * sub-collections, and checks whether a product is already in an idea. Each Rx method wraps a
 * repository call with subscribeOn(io) and observeOn(main thread), so the query runs off the UI
 * thread and subscribers receive results where they may touch views. The repositories are obtained
 * once in the constructor through their getInstance factories; getColorDetails is the exception
 * that returns repository LiveData unchanged.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ColorsViewModel extends AndroidViewModel {


    public ColorRepository colorRepository;
    public final TrendsCollectionRepository trendsRepository;
    public MyIdeaNameRepository myIdeaNameRepository;
    public MyIdeaColorsRepository myIdeaColorsRepository;

    public ColorsViewModel(Application application) {
        super(application);
        trendsRepository = TrendsCollectionRepository.getInstance(application);
        colorRepository = ColorRepository.getInstance(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
    }

    /**
     * A Maybe emits at most one MyIdeaColors or completes with no item, so subscribers need to
     * handle both the found and the not-found outcome.
     */
    public io.reactivex.Maybe<MyIdeaColors> checkColorAvailability(int productId, String productCode, String myIdeaId) {
        return myIdeaColorsRepository.checkColorAvailability(productId, productCode, myIdeaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<List<Color>> getColorsById(List<String> listOfIds) {

        // Uses a fresh getInstance call instead of the colorRepository field; the id list is
        // passed on as given, with no copy or empty check here.
        return ColorRepository.getInstance(getApplication()).getColorsById(listOfIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TrendsCollection> getTrendsCollection(String colorId) {
        return trendsRepository.getColourOfTheYearTrends(colorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * No scheduler is applied here: LiveData dispatches to its observers on the main thread, and
     * any background loading is left to the repository.
     */
    public LiveData<Color> getColorDetails(String colorId) {
        return colorRepository.getColorDetails(colorId);
    }

    public Observable<List<TrendsSubCollection>> getSubCollections(int collectionYearCode) {
        return trendsRepository.getSubCollections(collectionYearCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
