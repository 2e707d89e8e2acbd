/*
 * Builds the data for the trends screens. getAllTrends supplies the trend collections, and a
 * sub-collection query for each one is turned into an InspirationModelWithColourList.
 * Observable.zip waits for one model per collection, then either keeps the models or pulls the
 * collections back out. getInspirationAndVideos zips the models with the video list into one mixed
 * list, with the models first. getTrendsCollections applies no scheduler.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.videos.Video;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.persistance.repository.TrendsCollectionRepository;
import com.norsazo.persistance.repository.VideoRepository;
import com.norsazo.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrendsViewModel extends AndroidViewModel {

    public TrendsCollectionRepository trendsRepository;
    public VideoRepository videoRepository;


    public TrendsViewModel(Application application) {
        super(application);
        trendsRepository = TrendsCollectionRepository.getInstance(application);
        videoRepository = VideoRepository.getInstance(getApplication());
    }


    private ObservableSource buildInspirationList(List<TrendsCollection> trendsCollectionList) {
        // zip over an empty list of sources completes without emitting anything, so the empty case
        // emits an empty list explicitly.
        if (trendsCollectionList.size() > 0) {
            return  Observable.zip(
                    buildSubCollectionRequests(trendsCollectionList),
                    o -> toInspirationList(o));
        }
        return Observable.just(new ArrayList<>());
    }

    private ObservableSource buildTrendsCollections(List<TrendsCollection> trendsCollectionList) {
        if (trendsCollectionList.size() > 0) {
            return Observable.zip(
                    buildSubCollectionRequests(trendsCollectionList),
                    o -> extractTrendsCollections(o));
        }
        return Observable.just(new ArrayList<>());
    }

    /**
     * Only the first sub-collection is used, and its colours are copied only when CommonUtils
     * finds them non-empty. An empty sub-collection list yields a model built from the collection
     * alone.
     */
    public static ObservableSource toInspirationModel(TrendsCollection trendsCollection, List<TrendsSubCollection> subList) {
        if (subList.size() > 0) {
            InspirationModelWithColourList inspirationModelWithColourList = new InspirationModelWithColourList();
            inspirationModelWithColourList.setTrendsSubCollection(subList.get(0));
            inspirationModelWithColourList.setTrendsCollection(trendsCollection);
            if (!CommonUtils.isNullOrEmpty(subList.get(0).getColours())) {
                inspirationModelWithColourList.setListOfColours(subList.get(0).getColours());
            }

            return Observable.just(inspirationModelWithColourList);
        } else {
            return Observable.just(new InspirationModelWithColourList(trendsCollection));
        }
    }

    /**
     * zip hands its results over as Object[] in source order, so the list follows the order of the
     * trend collections.
     */
    public static List<InspirationModelWithColourList> toInspirationList(Object[] args) {
        List<InspirationModelWithColourList> list = new ArrayList<>();

        for (Object object : args) {
            list.add((InspirationModelWithColourList) object);
        }

        return list;

    }

    public static List<TrendsCollection> extractTrendsCollections(Object[] args) {
        List<TrendsCollection> list = new ArrayList<>();

        for (Object object : args) {
            // Reads the collection back out of each model, keeping the same order.
            list.add(((InspirationModelWithColourList) object).trendsCollection);
        }

        return list;

    }


    /**
     * The result mixes two element types, models followed by videos.
     */
    public final List<Object> mergeInspirationAndVideos(List<InspirationModelWithColourList> inspirationModelWithColourLists, List<Video> videoList) {

        ArrayList<Object> list = new ArrayList<>();
        list.addAll(inspirationModelWithColourLists);
        list.addAll(videoList);

        return list;
    }


    public Observable<List<Object>> getInspirationAndVideos() {

        // zip pairs the nth emission of each source and completes when either source completes.
        return Observable.zip(
                trendsRepository.getAllTrends().flatMap(trendsCollectionList -> buildInspirationList(trendsCollectionList)),
                videoRepository.getAllVideoList(),
                (List<InspirationModelWithColourList> inspirationModelWithColourLists, List<Video> videoList) ->
                        mergeInspirationAndVideos(inspirationModelWithColourLists, videoList))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    public Observable<List<TrendsCollection>> getTrendsCollections() {


        return trendsRepository.getAllTrends().flatMap(trendsCollectionList -> buildTrendsCollections(trendsCollectionList));

    }

    public final List<Observable<InspirationModelWithColourList>> buildSubCollectionRequests(List<TrendsCollection> trendsCollection){
        List<Observable<InspirationModelWithColourList>> requests= new ArrayList<>();
        for (final TrendsCollection trend: trendsCollection) {
            // One request is made per collection, keyed by getTrendCollectionId, and the final
            // loop variable lets the lambda capture it.
            requests.add( trendsRepository.getSubCollections(trend.getTrendCollectionId())
                    .flatMap(trendsSubCollectionList -> toInspirationModel(trend, trendsSubCollectionList)));
        }
        return requests;
    }

}
