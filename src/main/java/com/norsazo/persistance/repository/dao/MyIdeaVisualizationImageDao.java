/*
 * Adds to the inherited base operations a delete of one image row by id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import java.util.List;

public interface MyIdeaVisualizationImageDao extends BaseDao<MyIdeaVisualizationImage> {

    int deleteIdeaVisualizationImage(int id);
}
