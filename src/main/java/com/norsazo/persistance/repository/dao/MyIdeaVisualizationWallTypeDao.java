/*
 * Adds a lookup of wall-type rows by visualization id to the inherited `BaseDao` writes.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationWallTypeDao extends BaseDao<MyIdeaVisualizationWallType> {
    Observable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(int vizId);
}
