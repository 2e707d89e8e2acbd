package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.videos.Video;

import io.reactivex.k;

import java.util.List;

public interface VideoDao extends BaseDao<Video> {

    /**
     * Removes every video row.
     */
    public void deleteAll();

    /**
     * Stream of all stored videos.
     */
    k<List<Video>> getAllVideoList();

}
