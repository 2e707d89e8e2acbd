/*
 * Declares lookups for MyIdeaName records on top of BaseDao, plus the per-idea child data: photos,
 * notes, wall types, colours, products and visualization records. Ideas are looked up by idea id,
 * space id or name, through LiveData, Observable or Maybe. Child lists are keyed by an int idea
 * id, or by visualization id for visualization data.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaWallType;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaNameDao extends BaseDao<MyIdeaName> {

  LiveData<MyIdeaName> getIdeaName(String ideaid);

  Observable<MyIdeaName> getIdeaById(String ideaid);

  Observable<MyIdeaName> getMyIdeaBySpaceId(String spaceId);

  Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId);

  Observable<MyIdeaName> getIdeaByName(String mName);

  LiveData<List<MyIdeaName>> getAllColorIdeas1();

  Observable<List<MyIdeaName>> getAllIdeaNames();

  Maybe<List<MyIdeaName>> getAllIdeaNamesMaybe();

  Maybe<MyIdeaName> getMaybeIdeaByName(String mName);

  /**
   * Returns an Integer stream rather than a boolean, so callers get a numeric value to test.
   */
  Observable<Integer> isIdeaExists(String ideaid);

  /**
   * Removes by the int idea id and returns an int.
   */
  int deleteIdea(int myIdeaID);

  Observable<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int ideaId);

  Observable<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId);

  Observable<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(int ideaId);

  Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int ideaId);

  Observable<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int ideaId);

  Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int myIdeaId);

  Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int myIdeaId);

  Observable<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int myIdeaId);

  /**
   * The visualization ids returned here are the keys taken by the three ByVizId lookups below.
   */
  Observable<List<Integer>> getAllVisualizationIdsByIdeaId(int ideaId);

  Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int vizId);

  Observable<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int vizId);

  Observable<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int visualizationId);

  Observable<MyIdeaVisualizationData> getVisualizationDataByVizId(int vizId);

  /**
   * This and the following Color methods return plain lists instead of a stream, so they run on
   * the calling thread.
   */
  List<Color> getAllColorForGivenUids(List<String> colorUids);

  List<Color> getColorsFromMyIdeaColorsByIdeaId(int ideaID);

  List<Color> getColorsFromMyIdeaVisualzerByIdeaId(int ideaID);

  List<Color> getColorsFromMyIdeaProductsByIdeaId(int ideaID);

  List<Color> getAllIdeaColorObjectByIdeaId(int ideaId);

}
