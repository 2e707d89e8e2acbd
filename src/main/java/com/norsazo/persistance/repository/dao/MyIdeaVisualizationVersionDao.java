/*
 * Adds a lookup of visualization version rows by visualization id to the inherited `BaseDao`
 * writes.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationVersionDao extends BaseDao<MyIdeaVisualizationVersion> {
    Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(int vizId);
}
