/*
 * Builds the colour-wall view for a chosen colour. getColourPillar first asks the repository for
 * the colour's pillar number, then loadColourWall either returns that colour alone or loads a
 * whole wall and reorders it column by column, pairing the list with the chosen colour's new
 * position. The class also updates favourites, checks whether a product is in an idea, reads
 * colour details and fetches remote assets through SpaceSyncManager. Asset subscriptions are kept
 * in a CompositeDisposable, which onCleared clears when the ViewModel is destroyed.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.MyIdeaColorsRepository;
import com.norsazo.persistance.repository.MyIdeaNameRepository;
import com.norsazo.utils.SpaceSyncManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ColourWallViewModel extends AndroidViewModel {

    public final ColorRepository colorRepository;
    public final MyIdeaNameRepository myIdeaNameRepository;
    public final MyIdeaColorsRepository myIdeaColorsRepository;


    public final SpaceSyncManager spaceSyncManager;

    /**
     * Holds only the asset subscriptions made by downloadAsset; the streams returned by the other
     * methods are disposed by whoever subscribes to them.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public ColourWallViewModel(Application application) {
        super(application);
        colorRepository = ColorRepository.getInstance(application);
        myIdeaNameRepository = MyIdeaNameRepository.getInstance(application);
        myIdeaColorsRepository = MyIdeaColorsRepository.getInstance(application);
        spaceSyncManager = SpaceSyncManager.getInstance(application);
    }


    /**
     * A pillar of -1 skips the wall and loads just the requested colour. Other values are mapped
     * three pillars to one wall by integer division: pillars 1 to 3 give wall 0 and pillars 4 to 6
     * give wall 1. The Integer is unboxed, so it must not be null. The raw ObservableSource return
     * type lets flatMap accept either branch.
     */
    private ObservableSource loadColourWall(final String uid, Integer pillar) {
        if (pillar.intValue() == -1) {
            // The double-brace initialiser creates an anonymous ArrayList subclass that holds only
            // the uid.
            return colorRepository.getColorsById(new ArrayList<String>() {{
                add(uid);
            }}).map(cList -> toSingleColumnPair(cList));

        }

        return  colorRepository.getColourWall((pillar.intValue() - 1) / 3)
                .map(cList -> arrangeWallColumns(uid, cList));
    }

    /**
     * Position 0 is correct here because the list contains only the requested colour.
     */
    public static Pair toSingleColumnPair(List<Color> wallColorList) {
        return new Pair(0, wallColorList);

    }


    /*
     * Splits the colours into three columns, appends them one after another
     * and returns the position of the given colour together with the list.
     */
    public static Pair arrangeWallColumns(String productUid, List<Color> cList) {
        // Colours are dealt round-robin, with index i going to column i % 3. For example, with
        // seven colours c0 to c6 and target c4, left gets c0,c3,c6, centre gets c1,c4 and right
        // gets c2,c5. The target is found in column 1 at row 1. Adding the left column's size of 3
        // gives position 4 in the joined list c0,c3,c6,c1,c4,c2,c5.
        List<Color> leftColumnList = new ArrayList<>();
        List<Color> centerColumnList = new ArrayList<>();
        List<Color> rightColumnList = new ArrayList<>();
        // If no uid matches, both values stay 0 and position 0 is returned. If several uids match,
        // ignoring case, the last match wins.
        int foundIndex = 0;
        int foundColumn = 0;
        for (int i = 0; i < cList.size(); i++) {
            Color color = cList.get(i);

            int index = i % 3;
            // The row is read as the column's size before the colour is added, so it equals the
            // colour's zero-based row. A colour whose uid is null never matches.
            if (productUid.equalsIgnoreCase(color.getUid())) {
                foundColumn = index;
                if (index == 0) {
                    foundIndex = leftColumnList.size();
                } else if (index == 1) {
                    foundIndex = centerColumnList.size();
                } else {
                    foundIndex = rightColumnList.size();
                }
            }

            if (index == 0) {
                leftColumnList.add(color);
            } else if (index == 1) {
                centerColumnList.add(color);
            } else if (index == 2) {
                rightColumnList.add(color);
            }
        }

        // The columns are joined left, centre and right into a single flat list; the row is
        // offset by the columns before it.
        foundIndex += foundColumn == 0 ? 0 : foundColumn == 1 ? leftColumnList.size() : leftColumnList.size() + centerColumnList.size();
        // leftColumnList doubles as the output list, so its size must be read for the offset above
        // before it grows here. Reversing these steps would give a wrong offset.
        leftColumnList.addAll(centerColumnList);
        leftColumnList.addAll(rightColumnList);


        return new Pair(foundIndex, leftColumnList);

    }


    /**
     * Passes a fixed third argument of 1 to the repository. The Completable signals only
     * completion or an error, with no value.
     */
    public io.reactivex.Completable updateFavorite(String color_uid, String views) {
        return colorRepository.updateFavoritesForColor(color_uid, views, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void downloadAsset(final Activity activity, final String baseAssetUrl, final String baseColorImageInstanceUrl, final String locale, final String colorUid, final SpaceSyncManager.AssetLoadErrorListener colorAssetCallback) {
        // The inner listener forwards both events unchanged to the caller's callback. The returned
        // Disposable is tracked only when it is non-null.
        final Disposable d = spaceSyncManager.getAssetDetails(activity, baseAssetUrl, baseColorImageInstanceUrl, locale, colorUid, new SpaceSyncManager.AssetLoadErrorListener() {
            @Override
            public void onAssetsLoaded(AssetResponse assetResponse) {
                colorAssetCallback.onAssetsLoaded(assetResponse);
            }

            @Override
            public void onError(Throwable throwable) {
                colorAssetCallback.onError(throwable);
            }
        });

        if (d != null) {
            disposables.add(d);
        }
    }

    /*
     * Is color already present in an idea?
     * (Check availability)
     */
    public io.reactivex.Maybe<MyIdeaColors> checkAvailability(int productId, String productCode, String myIdeaId) {

        return myIdeaColorsRepository.checkColorAvailability(productId, productCode, myIdeaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public io.reactivex.Maybe<Color> getColorDetail(String colorUid) {

        return colorRepository.getColorDetail(colorUid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * The pillar lookup is turned into an Observable, and flatMap replaces it with the wall load
     * for that pillar. No scheduler is applied here, so threading follows the repository streams.
     */
    public Observable<Pair<Integer, List<Color>>> getColourPillar(final String intent_color_uid) {
        return colorRepository.getColourPillarNumber(intent_color_uid).toObservable()
                .flatMap(index -> loadColourWall(intent_color_uid, index));
    }

    /**
     * Uses the two-argument getColorDetails, keyed by idea id and colour code, and returns its
     * LiveData unchanged.
     */
    public LiveData<Color> getColorLiveData(String myIdeaId, String colorCode) {
        return colorRepository.getColorDetails(myIdeaId, colorCode);
    }

    @Override
    protected void onCleared() {
        // clear disposes the tracked asset requests but, unlike dispose, leaves the container able
        // to accept new ones.
        disposables.clear();
        super.onCleared();
    }


}
