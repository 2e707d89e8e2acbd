/*
 * Extends BaseDao for seed points with one query: an Observable list of seed points for a
 * visualization id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationSeedPointDao extends BaseDao<MyIdeaVisualizationSeedPoint> {

    Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(int vizId);
}
