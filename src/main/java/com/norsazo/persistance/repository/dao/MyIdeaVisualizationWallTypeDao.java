package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.k;

import java.util.List;

public interface MyIdeaVisualizationWallTypeDao extends BaseDao<MyIdeaVisualizationWallType> {
    /**
     * Emits the wall types of one visualization, and emits again after each write to the wall type
     * table.
     */
    k<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(int vizId);
}
