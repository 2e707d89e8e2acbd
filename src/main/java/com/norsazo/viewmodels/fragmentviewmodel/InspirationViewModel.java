/*
 * Builds the inspiration list by loading every trend collection, then loading each trend's
 * sub-collections and attaching them to that trend. The per-trend streams are zipped back into one
 * list of models. Each model pairs a trend with the colours of its first sub-collection.
 * Repository work runs on the io scheduler and results arrive on the main thread, and any error
 * anywhere in the chain is replaced by an empty list.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InspirationViewModel extends AndroidViewModel {

    /**
     * Repository instance fetched once in the constructor; getTrends and loadSubCollections both
     * query it.
     */
    public TrendsCollectionRepository trendsCollectionRepository;

    public InspirationViewModel(Application application) {
        super(application);
        this.trendsCollectionRepository = TrendsCollectionRepository.getInstance(application);
    }

    public Observable<List<InspirationModelWithColourList>> getTrends() {
        // Every list of trends emitted by the repository is expanded through loadSubCollections
        // before it reaches the subscriber.
        return this.trendsCollectionRepository.getAllTrends()
                .flatMap(this::loadSubCollections)
                .onErrorReturnItem(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Loads the sub-collections of every trend and combines all results into one list
    private ObservableSource loadSubCollections(List<TrendsCollection> trendsCollectionList) {
        // One stream per trend, kept in the same order as the incoming list so the zip result
        // keeps that order.
        List<ObservableSource<TrendsCollection>> trendsCollectionSingles = new ArrayList<>();

        for (TrendsCollection trendsCollection : trendsCollectionList) {
            ObservableSource<TrendsCollection> collectionSingleSource =
                    trendsCollectionRepository
                            .getSubCollections(trendsCollection.getTrendCollectionId())
                            .map(trendsSubCollectionList -> attachSubCollections(trendsCollection, trendsSubCollectionList));
            trendsCollectionSingles.add(collectionSingleSource);
        }

        // Zip over an empty collection of sources completes without emitting anything, so an empty
        // trend list would otherwise give subscribers no list at all.
        if (trendsCollectionSingles.isEmpty()) {
            return Observable.just(new ArrayList<InspirationModelWithColourList>());
        }

        // Zip waits until every per-trend stream has emitted, then passes their values as an
        // Object array in source order to toInspirationModels.
        return Observable.zip(trendsCollectionSingles, InspirationViewModel::toInspirationModels);
    }

    public static TrendsCollection attachSubCollections(TrendsCollection trendsCollection, List<TrendsSubCollection> subCollection) {
        // A null or empty sub-collection result is stored as a new empty list, so later reads of
        // the trend's sub-collection list do not meet null from this path.
        trendsCollection.setTrendsSubCollectionList((CommonUtils.isNullOrEmpty(subCollection)) ?
                new ArrayList<>() : subCollection);
        return trendsCollection;
    }

    /**
     * Each element is cast to TrendsCollection, which holds because every zipped source maps its
     * result through attachSubCollections.
     */
    public static List<InspirationModelWithColourList> toInspirationModels(Object[] objects) {
        List<InspirationModelWithColourList> trendsList = new ArrayList<>();
        for (Object obj : objects) {
            InspirationModelWithColourList inspirationModelWithColourList = new InspirationModelWithColourList();
            inspirationModelWithColourList.trendsCollection = (TrendsCollection) obj;
            // Only the first sub-collection supplies colours; for a trend with sub-collections [A,
            // B], listOfColours is A's colours and B is ignored.
            inspirationModelWithColourList.listOfColours = CommonUtils.isNullOrEmpty(
                    ((TrendsCollection) obj).getTrendsSubCollectionList()) ? new ArrayList<>() :
                    ((TrendsCollection) obj).getTrendsSubCollectionList().get(0).getColours();
            trendsList.add(inspirationModelWithColourList);
        }
        return trendsList;
    }
}
