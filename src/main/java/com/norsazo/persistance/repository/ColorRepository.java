/*
 * Wraps the colour, colour wall and main-palette product DAOs, plus a preferences store of pillar
 * image names, behind one lazily created shared instance. Most methods forward straight to a DAO
 * query and return its LiveData, Observable or Maybe. A few reshape their input first: they turn a
 * list into an array, a page number into a row range, or search text into a wildcard pattern. The
 * two favourite updates are wrapped with fromCallable, so they run only on subscription. Colour
 * wall rows are replaced by clearColorWallData followed by insertColourWallData.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.model.CieLab;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public class ColorRepository {

    private BrandsDatabase database;
    private ColorDao colorDao;
    private ColorWallDao colorWallDao;
    private LiveData<List<Color>> coloursData;
    /**
     * Preferences store opened under the name "ColourPillarImages"; getPillarImageName reads
     * pillar image names from it.
     */
    private SharedPreferenceManager sharedPrefManager;

    private static ColorRepository colorRepository;


    private ColorRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        colorDao = database.getColorDao();
        colorWallDao = database.getColorWallDao();
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
        sharedPrefManager = new SharedPreferenceManager(context,"ColourPillarImages", 0);
    }

    private ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;

    /**
     * The first call creates the instance with all DAOs and the preferences store; later calls
     * return it and ignore their context.
     */
    public static ColorRepository getInstance(Context context) {
        if (colorRepository == null) {
            colorRepository = new ColorRepository(context);
        }
        return colorRepository;
    }

    public LiveData<Color> getColorCollectionByID(String colorCollectionId) {
        return colorDao.getColorCollectionByID(colorCollectionId);
    }

    public LiveData<List<Color>> getColorCollectionsByIDs(Set<String> colorCollectionIds) {
        return colorDao.getColorCollectionsByIDs(colorCollectionIds);
    }

    public Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds) {
        return colorDao.getAllColorsForCollectionIds(collectionIds);
    }

    public Observable<List<Color>> getColorListUsingColorID(String colorCollectionId) {
        return colorDao.getColorListUsingColorId(colorCollectionId);
    }

    /**
     * Copies the ids into an array because this DAO query takes an array; an empty list gives an
     * empty array.
     */
    public LiveData<List<Color>> getSetOfColors(List<String> data) {
        String[] arr = new String[data.size()];
        for (int i = 0; i < data.size(); i++) arr[i] = data.get(i);
        return colorDao.getSetOfColors(arr);
    }

    public Maybe<List<Color>> getColorsByIdMayBeForExpert(List<String> data) {
        return colorDao.getSetOfColorsMayBeForExpert(data);
    }

    public Maybe<List<Color>> getColorsByIdMayBe(List<String> data) {
        return colorDao.getSetOfColorsMayBe(data);
    }

    public Maybe<List<Color>> getColorsByIdMayBeAsIs(List<String> data) {
        return colorDao.getSetOfColorsMayBeAsIs(data);
    }

    public Observable<List<Color>> getColorsById(List<String> data) {
        return colorDao.getSetOfColorsById(data);

    }

    public Maybe<List<Color>> getAllColorsForIdea(String collectionId) {
        return colorDao.getAllColorsForIdea(collectionId);
    }

    public Maybe<List<Color>> getAllColorWithSameName(String colorName) {
        return colorDao.searchAllColourWithSameName(colorName);

    }

    public Maybe<Color> getColor(String collectionId) {
        try {
            return colorDao.getColor(collectionId);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public Maybe<Color> getColorDetail(String colorUID) {
        return colorDao.getColorDetail(colorUID);
    }

    public LiveData<Color> getColorDetails(String colorID) {
        return colorDao.getColorDetails(colorID);
    }

    /**
     * A null tint falls back to the single-argument query, so callers may pass null when no tint
     * is chosen.
     */
    public LiveData<Color> getColorDetails(String colorID,String colourTint) {
        if(colourTint!=null)
            return colorDao.getColorDetails(colorID,colourTint);
        else
            return colorDao.getColorDetails(colorID);
    }

    public LiveData<List<Color>> getColorDetails(String[] colorIds,String tint) {
        return colorDao.getColorsDetails(colorIds,tint);
    }


    public Observable<Color> getColorDetailsByColorId(String colorId) {
        return colorDao.getColorDetailsByColorId(colorId);
    }

    public Observable<List<String>> getColorUIDFromTester() {
        return productsColoursFromMainPaletteDao.getColorUIDFromTester();
    }

    public Maybe<List<Color>> getColorPalletteData(String[] colorIds, String sortOrder) {
        return colorDao.getColorPalleteData(colorIds, sortOrder);
    }

    public Observable<List<Color>> getColorsOrderData(List<String> colorIds, String sortField) {
        return colorDao.getColorsData(colorIds, sortField);
    }

    public LiveData<List<Color>> getSetOfColorsfromIdea(List<String> data) {
        return colorDao.getSetOfColorsnew(data);
    }

    //colour wall

    public Observable<List<Color>> getColors() {
        return colorDao.getColors();
    }

    /**
     * Turns a zero-based page number into a range of three colour walls, passed as start and end;
     * page 0 gives 1 and 3, and page 2 gives 7 and 9.
     */
    public Observable<List<Color>> getColourWall(int pageNumber) {
        int colorWallCountPerPage = 3;
        pageNumber = pageNumber * colorWallCountPerPage;
        return colorDao.getColorWalls(pageNumber + 1, pageNumber + colorWallCountPerPage);
    }

    /**
     * Reads the value stored under the prefix joined with the position; e.g. position 4 reads the
     * key "ColourPillarImages4".
     */
    public String getPillarImageName(int position)
    {
        return sharedPrefManager.getString("ColourPillarImages"+position,"");
    }

    public Observable<List<Color>> getColorsByCollectionId(String collectionId) {
        return colorDao.getColorsByCollectionId(collectionId);
    }

    public Observable<ColorDao.ColorWallCount> getColorWallCount() {
        return colorDao.getColorWallCount();
    }

    public void clearColorWallData() {
        colorWallDao.deleteAll();
    }

    /**
     * Checks wall membership first. A positive count leads to the pillar number query; otherwise
     * the Maybe emits -1, so -1 marks a colour that is on no wall. If the count query completes
     * empty, no value is emitted.
     */
    public Maybe<Integer> getColourPillarNumber(String colourUID) {
        return colorDao.isColorExistsInWalls(colourUID).flatMap(res -> {
            if (res > 0) {
                return colorDao.getColourPillarNumber(colourUID);
            }
            return Maybe.just(-1);
        });
    }

    /**
     * fromCallable defers the update until subscription and discards the DAO's return value, so
     * the Completable only signals completion or an error.
     */
    public Completable updateFavoritesForColor(String colorUID, String favorites, int dirtyFlag) {
        return Completable.fromCallable(() ->
                colorDao.updateFavoritesForColor(colorUID, favorites, dirtyFlag));
    }

    /**
     * Emits the DAO's integer result once, computed when the Observable is subscribed.
     */
    public Observable<Integer> updateFavouriteColors() {
        return Observable.fromCallable(() -> colorDao.updateFavouriteColors());
    }

    public Maybe<List<Color>> getColorPalletteCustomData(String[] colorIds, String sortOrder) {
        return colorDao.getColorPalletteCustomData(colorIds,sortOrder);
    }

    public Maybe<List<Color>> getColorPalletteCustomDataForProduct(String[] colorIds) {
        return colorDao.getColorsDetailsForProduct(colorIds);
    }

    /**
     * Renumbers the wall rows 1..n in list order on the passed objects before inserting them; e.g.
     * two rows get ids 1 and 2.
     */
    public void insertColourWallData(List<ColorWall> data) {
        for (int i = 0; i < data.size(); i++) {
            ColorWall object = data.get(i);
            object.setId(i + 1);
        }
        colorWallDao.insert(data);
    }

    public Observable<Integer> getPageCount(List<String> colorUIDs,String sortField)
    {
        return colorDao.getPageCount(colorUIDs, sortField);
    }

    /**
     * Surrounds the text with % wildcards for a LIKE-style pattern that matches it anywhere; e.g.
     * "blue" becomes "%blue%".
     */
    public Observable<List<Color>> getAllSearchedColours(String colorName)
    {
        return colorDao.searchColorList("%"+colorName+"%");
    }

    /**
     * Applies the same wildcard wrapping as getAllSearchedColours but sends it to the tester
     * search query.
     */
    public Observable<List<Color>> getAllSearchedColoursForTester(String colorName)
    {
        return colorDao.searchColorListForTester("%"+colorName+"%");
    }

    public Maybe<List<CieLab>> getBatchCieLabValues(List<String> colorUIDs) {
        return colorDao.getBatchCieLabValues(colorUIDs);
    }

    public Observable<List<CieLab>> getCieLabValues(List<String> colorUIDs) {
        return colorDao.getCieLabValues(colorUIDs);
    }
}
