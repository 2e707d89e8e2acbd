/*
 * Adds to the inherited base operations a delete of one colour row by its id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import java.util.List;

public interface MyIdeaVisualizationColoursDao extends BaseDao<MyIdeaVisualizationColour> {

    int deleteIdeaVisualizationColor(int id);
}
