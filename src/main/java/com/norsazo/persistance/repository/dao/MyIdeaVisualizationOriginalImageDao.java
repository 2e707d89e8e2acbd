/*
 * Adds to the BaseDao operations for original images one lookup, an Observable list for a
 * visualization id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationOriginalImageDao extends BaseDao<MyIdeaVisualizationOriginalImage> {

    Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(int vizId);
}
