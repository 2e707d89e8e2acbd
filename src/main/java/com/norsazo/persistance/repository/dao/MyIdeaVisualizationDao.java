/*
 * Adds deletes by row id and by idea id to the inherited base operations.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualization;
import java.util.List;

public interface MyIdeaVisualizationDao extends BaseDao<MyIdeaVisualization> {

    int deleteIdeaVisualization(int id);

    int deleteIdeaVisualizationByIdeaId(int ideaId);
}
