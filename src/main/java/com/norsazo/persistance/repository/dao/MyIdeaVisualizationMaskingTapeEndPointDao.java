/*
 * Declares an RxJava Observable query returning masking-tape end points stored for one
 * visualization id, alongside the inherited base operations.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import java.util.List;

public interface MyIdeaVisualizationMaskingTapeEndPointDao extends BaseDao<MyIdeaVisualizationMaskingTapeEndPoint> {

    io.reactivex.Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(int vizId);
}
