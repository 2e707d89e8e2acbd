/*
 * Data access contract for videos: BaseDao operations, clearing all rows, and an Observable video
 * list.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.videos.Video;

import io.reactivex.Observable;

import java.util.List;

public interface VideoDao extends BaseDao<Video> {

    public void deleteAll();

    Observable<List<Video>> getAllVideoList();

}
