/*
 * Reads and writes saved idea colours through two DAOs taken from the shared BrandsDatabase, and
 * builds, for each saved idea name, the list of colours linked to it. getAllIdeaColors and
 * getAllIdeaColorsForProduct both start from the stream of all idea names and run further DAO
 * queries per name inside map. Those queries therefore run on whichever thread delivers each
 * emission, and they run again whenever the names stream emits again. The other methods pass DAO
 * results straight through, and insert wraps a write so it runs only when subscribed.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.MyIdeaWIthColorUid;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyIdeaColorsRepository {

    /**
     * Single shared instance, created lazily by getInstance.
     */
    private static MyIdeaColorsRepository repository;
    private BrandsDatabase database;
    private MyIdeaNameDao myIdeaNameDao;
    private MyIdeaColorsDao myIdeaColorsDao;

    public MyIdeaColorsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
    }

    /**
     * Collects, in list order, the uids of entries whose idea name equals ideaName ignoring case.
     * For example, entries (Kitchen, u1), (kitchen, u2) and (Hall, u3) with ideaName "KITCHEN"
     * give [u1, u2]. Returns an empty list when nothing matches.
     */
    private List<String> filterColourUidsForIdeaName(List<MyIdeaWIthColorUid> list, String ideaName) {
        List<String> temp = new ArrayList<>();
        for (MyIdeaWIthColorUid myIdeaWIthColorUid : list) {
            if (myIdeaWIthColorUid.getIdeaName().equalsIgnoreCase(ideaName)) {
                temp.add(myIdeaWIthColorUid.getUid());
            }
        }
        return temp;
    }


    /**
     * Returns the instance built on the first call; contexts passed on later calls are ignored.
     */
    public static MyIdeaColorsRepository getInstance(Context context) {
        if (repository == null)
            repository = new MyIdeaColorsRepository(context);
        return repository;
    }

    /**
     * Pairs an idea name with its colour list in a new holder object.
     */
    private MyIdeaColorsCustomClass getMyIdeaColorsCustomClass(MyIdeaName myIdeaName, List<Color> myIdeaColors) {

        MyIdeaColorsCustomClass myIdeaColorsCustomClassobj = new MyIdeaColorsCustomClass();
        myIdeaColorsCustomClassobj.setMyIdeaName(myIdeaName);
        myIdeaColorsCustomClassobj.setMyIdeaColors(myIdeaColors);
        return myIdeaColorsCustomClassobj;
    }

    public Maybe<MyIdeaColors> checkColorAvailability(int myIdeaNameId, String productId, String colorId) {
        // A null colorId selects the DAO overload that matches on idea id and product id only.
        return colorId != null ? myIdeaColorsDao.checkColorAvailability(myIdeaNameId, productId, colorId) : myIdeaColorsDao.checkColorAvailability(myIdeaNameId, productId);
    }

    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColors() {
        return myIdeaNameDao.getAllIdeaNames().map(result -> {
            // An emission with no idea names maps to an empty list rather than ending the stream.
            if (result.isEmpty()) {
                return new ArrayList();
            } else {

                List<MyIdeaColorsCustomClass> resultList = new ArrayList<>();
                for (MyIdeaName myIdeaName : result) {
                    MyIdeaColorsCustomClass ideaColorsCustomClass = new MyIdeaColorsCustomClass();
                    // The LinkedHashSet drops colours that Color's equality treats as repeats
                    // while keeping first-seen order: colours added to the idea come first, then
                    // those from its products, then those from the visualizer.
                    Set<Color> colorList = new LinkedHashSet<>();
                    List<Color> myIdeaColors = new ArrayList<>();

                    List<Color> listOfAddedIdeaColor = myIdeaNameDao.getColorsFromMyIdeaColorsByIdeaId(myIdeaName.getIdeaId());
                    List<Color> listOfMyIdeaProductWiseColor = myIdeaNameDao.getColorsFromMyIdeaProductsByIdeaId(myIdeaName.getIdeaId());
                    List<Color> listOfVisualizerColor = myIdeaNameDao.getColorsFromMyIdeaVisualzerByIdeaId(myIdeaName.getIdeaId());

                    colorList.addAll(listOfAddedIdeaColor);
                    colorList.addAll(listOfMyIdeaProductWiseColor);
                    colorList.addAll(listOfVisualizerColor);

                    myIdeaColors.addAll(colorList);
                    ideaColorsCustomClass.setMyIdeaName(myIdeaName);
                    ideaColorsCustomClass.setMyIdeaColors(myIdeaColors);
                    resultList.add(ideaColorsCustomClass);
                }
                return resultList;
            }
        });
    }


    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColorsForProduct(List<MyIdeaWIthColorUid> myIdeaWithColorIds) {
        return myIdeaNameDao.getAllIdeaNames().map(result -> {
            if (result.isEmpty()) {
                return new ArrayList<MyIdeaColorsCustomClass>();
            } else {

                List<MyIdeaColorsCustomClass> resultList = new ArrayList<>();
                for (MyIdeaName myIdeaName : result) {
                    // Picks the supplied uids that belong to this idea by name, ignoring case, and
                    // loads those colours. An idea with no matching uids still appears in the
                    // result.
                    List<String> colorIds = filterColourUidsForIdeaName(myIdeaWithColorIds, myIdeaName.getIdeaName());
                    List<Color> list = myIdeaNameDao.getAllColorForGivenUids(colorIds);
                    MyIdeaColorsCustomClass ideaColorsCustomClass = getMyIdeaColorsCustomClass(myIdeaName, list);
                    resultList.add(ideaColorsCustomClass);
                }
                return resultList;
            }
        });
    }

    public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String myIdeaColorsId) {
        return myIdeaColorsDao.getColoursFromMyIdea(myIdeaColorsId);
    }

    public LiveData<List<MyIdeaColors>> getListOfMyColor() {
        return myIdeaColorsDao.getAllColors();
    }

    public Maybe<List<MyIdeaWIthColorUid>> getListOfMyIdeaWithColorUids(List<String> uids) {
        return myIdeaColorsDao.getMyIdeaWithColorUids(uids);
    }

    public Completable insert(MyIdeaColors myIdeaColors) {
        // fromCallable defers the DAO insert until subscription, so nothing is written unless the
        // Completable is subscribed. An exception from the DAO is delivered as onError.
        return Completable.fromCallable(() -> {
            myIdeaColorsDao.insert(myIdeaColors);
            return null;
        });
    }
}
