package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colors.Color;
import java.util.List;
import androidx.lifecycle.LiveData;
import java.util.Set;
import com.norsazo.model.CieLab;
import io.reactivex.Maybe;
import io.reactivex.Observable;

/**
 * Results come as LiveData, Observable or Maybe. A Maybe yields at most one value and then
 * completes. LiveData and Observable results can arrive more than once, so callers should expect
 * repeated lists.
 */
public interface ColorDao extends BaseDao<Color> {

    void deleteAll();

    LiveData<List<Color>> getAllColors();

    /**
     * Takes a Set, so the same collection id cannot be passed twice.
     */
    io.reactivex.Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds);

    Maybe<List<Color>> getAllColorsForIdea(String ideaNameId);

    Maybe<List<CieLab>> getBatchCieLabValues(List<String> paintUid);

    Observable<List<CieLab>> getCieLabValues(List<String> paintUid);

    Maybe<Color> getColor(String uid);

    LiveData<Color> getColorCollectionByID(String collectionId);

    /**
     * A Set parameter, so duplicate collection ids are impossible.
     */
    LiveData<List<Color>> getColorCollectionsByIDs(Set<String> collectionId);

    Maybe<Color> getColorDetail(String uid);

    LiveData<Color> getColorDetails(String uid);

    LiveData<Color> getColorDetails(String uid, String collectionId);

    io.reactivex.Observable<Color> getColorDetailsByColorId(String uid);

    Observable<List<Color>> getColorListUsingColorId(String colorId);

    Maybe<List<Color>> getColorPalleteData(String[] uids, String collectionId);

    Maybe<List<Color>> getColorPalletteCustomData(String[] excludeId, String collectionId);

    /**
     * Emits the wall's row and column totals as a ColorWallCount.
     */
    io.reactivex.Observable<ColorWallCount> getColorWallCount();

    io.reactivex.Observable<List<Color>> getColorWalls(int startColumn, int endColumn);

    io.reactivex.Observable<List<Color>> getColors();

    io.reactivex.Observable<List<Color>> getColorsByCollectionId(String collectionId);

    io.reactivex.Observable<List<Color>> getColorsData(List<String> colorIds, String collectionId);

    LiveData<List<Color>> getColorsDetails(String[] colorIdList, String collectionId);

    Maybe<List<Color>> getColorsDetailsForProduct(String[] colorIdList);

    Maybe<Integer> getColourPillarNumber(String primaryKey);

    io.reactivex.Observable<Integer> getPageCount(List<String> colorIdList, String collectionId);

    LiveData<List<Color>> getSetOfColors(String[] colorIds);

    io.reactivex.Observable<List<Color>> getSetOfColorsById(List<String> colorIds);

    Maybe<List<Color>> getSetOfColorsMayBe(List<String> uids);

    Maybe<List<Color>> getSetOfColorsMayBeAsIs(List<String> uids);

    Maybe<List<Color>> getSetOfColorsMayBeForExpert(List<String> colorIds);

    LiveData<List<Color>> getSetOfColorsnew(List<String> colorIds);

    Maybe<Integer> isColorExistsInWalls(String colorUid);

    Maybe<List<Color>> searchAllColourWithSameName(String keyword);

    Observable<List<Color>> searchColorList(String keyword);

    int updateFavoritesForColor(String collectionId, String colorId, int isFavorite);

    int updateFavouriteColors();

    io.reactivex.Observable<List<Color>> searchColorListForExpert(String mText, String collectionId);

    io.reactivex.Observable<List<Color>> searchColorListForTester(String mText);

    /**
     * The size of the colour wall: its number of rows and columns.
     */
    class ColorWallCount {

        /**
         * Both counts are boxed Integers and stay null until their setters run, so unboxing them
         * before then throws.
         */
        private Integer rowCount;
        private Integer columnCount;

        public Integer getRowCount() {
            return rowCount;
        }

        public void setRowCount(Integer rowCount) {
            this.rowCount = rowCount;
        }

        public Integer getColumnCount() {
            return columnCount;
        }

        public void setColumnCount(Integer columnCount) {
            this.columnCount = columnCount;
        }
    }
}
