/*
 * Declares reads and deletes for MyIdeaColors on top of BaseDao. Results come back as LiveData,
 * RxJava Observable or Maybe streams, or as int return values from the deletes and the
 * isColorAssetsPresent check.
 */
package com.norsazo.persistance.repository.dao;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.model.MyIdeaWIthColorUid;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaColorsDao extends BaseDao<MyIdeaColors> {
  LiveData<List<MyIdeaColors>> getColoursFromMyIdea(String myIdeaID);

  int deleteIdeaColor(int id);

  int deleteIdeaColorsForIdea(int myIdeaId);

  int deleteAllColorWithAssetsId();

  int isColorAssetsPresent(String id);

  LiveData<List<MyIdeaColors>> getAllColors();

  Observable<MyIdeaColors> getIdeaColorByID(int id);

  Maybe<MyIdeaColors> checkColorAvailability(int mIdeaId,String mColorUid);

  /**
   * Overload that adds an asset id argument to the idea id and colour uid lookup.
   */
  Maybe<MyIdeaColors> checkColorAvailability(int mIdeaId,String mColorUid,String assetId);

  /**
   * Takes a list of colour uids and returns the matching MyIdeaWIthColorUid list as one Maybe.
   */
  Maybe<List<MyIdeaWIthColorUid>> getMyIdeaWithColorUids(List<String> lstColorsUid);

}
