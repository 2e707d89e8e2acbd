/*
 * BaseDao for MyIdeaPhoto plus two int-returning deletes: one photo by id, all photos of an idea.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaPhoto;
import java.util.List;

public interface MyIdeaPhotoDao extends BaseDao<MyIdeaPhoto> {

    int deleteIdeaPhoto(int id);

    int deleteIdeaPhotosForIdea(int ideaId);
}
