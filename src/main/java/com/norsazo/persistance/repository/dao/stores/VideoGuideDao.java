/*
 * Declares the video guide queries beyond the shared base operations: clearing the table, and
 * watching all guides or those with one id.
 */
package com.norsazo.persistance.repository.dao.stores;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.repository.dao.BaseDao;
import io.reactivex.Observable;
import java.util.List;

public interface VideoGuideDao extends BaseDao<VideoGuide> {

    void deleteAll();

    Observable<List<VideoGuide>> getAllVideoGuideList();

    Observable<List<VideoGuide>> getVideoGuideById(String helpId);
}
