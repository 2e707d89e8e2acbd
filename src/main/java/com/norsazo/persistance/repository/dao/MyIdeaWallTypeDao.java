/*
 * Adds to the base operations a delete of every wall-type row for an idea.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaWallType;
import java.util.List;

public interface MyIdeaWallTypeDao extends BaseDao<MyIdeaWallType> {

    int deleteIdeaWallTypeForIdea(int ideaId);
}
