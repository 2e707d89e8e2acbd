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

import io.reactivex.h_2;
import io.reactivex.k;

import java.util.List;

/**
 * Gives access to saved ideas and to the photos, notes, colours, products and visualisations that
 * belong to each idea.
 */
public interface MyIdeaNameDao extends BaseDao<MyIdeaName> {

  LiveData<MyIdeaName> getIdeaName(String ideaid);

  k<MyIdeaName> getIdeaById(String ideaid);

  k<MyIdeaName> getMyIdeaBySpaceId(String spaceId);

  h_2<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId);

  k<MyIdeaName> getIdeaByName(String mName);

  LiveData<List<MyIdeaName>> getAllColorIdeas1();

  k<List<MyIdeaName>> getAllIdeaNames();

  h_2<List<MyIdeaName>> getAllIdeaNamesMaybe();

  h_2<MyIdeaName> getMaybeIdeaByName(String mName);

  k<Integer> isIdeaExists(String ideaid);

  int deleteIdea(int myIdeaID);

  k<List<MyIdeaPhoto>> getAllIdeaPhotosByIdeaId(int ideaId);

  k<List<MyIdeaNote>> getAllIdeaNotesByIdeaId(int ideaId);

  k<List<MyIdeaWallType>> getAllIdeaWallTypeByIdeaId(int ideaId);

  k<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaId(int ideaId);

  k<List<MyIdeaColourDetails>> getAllIdeaColorsByIdeaIdForViz(int ideaId);

  k<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaId(int myIdeaId);

  k<List<MyIdeaProductDetails>> getAllIdeaProductsWithColoursByIdeaIdForViz(int myIdeaId);

  k<List<MyIdeaProductDetails>> getAllIdeaProductsWithoutColorByIdeaId(int myIdeaId);

  k<List<Integer>> getAllVisualizationIdsByIdeaId(int ideaId);

  k<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizId(int vizId);

  k<List<MyIdeaVisualizationColorDetails>> getAllVisualizationColorsByVizIdForViz(int vizId);

  k<MyIdeaVisualizationImageDetails> getVisualizationImageByVizId(int visualizationId);

  k<MyIdeaVisualizationData> getVisualizationDataByVizId(int vizId);

  /**
   * Runs synchronously, so callers must stay off the main thread.
   */
  List<Color> getAllColorForGivenUids(List<String> colorUids);

  List<Color> getColorsFromMyIdeaColorsByIdeaId(int ideaID);

  List<Color> getColorsFromMyIdeaVisualzerByIdeaId(int ideaID);

  List<Color> getColorsFromMyIdeaProductsByIdeaId(int ideaID);

  /**
   * Like the other List<Color> methods, this returns a plain list that is not observed.
   */
  List<Color> getAllIdeaColorObjectByIdeaId(int ideaId);

}
