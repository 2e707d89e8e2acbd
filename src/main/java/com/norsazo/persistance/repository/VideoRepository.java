/*
 * Gives one shared entry point to the stored videos: getInstance builds the repository on its
 * first call and returns that same object afterwards, tied to the database's video DAO and a
 * FeatureFlags reader. Reads depend on the video-section flag, and inserts renumber the list
 * before the DAO stores it.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.VideoDao;
import com.norsazo.utils.FeatureFlags;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class VideoRepository {

    private static VideoRepository videoRepository;
    private BrandsDatabase database;
    private VideoDao videoDao;
    private FeatureFlags featureFlags;

    public VideoRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoDao = database.getVideoDao();
        featureFlags = new FeatureFlags(context);
    }

    public static VideoRepository getInstance(Context context) {
        if (videoRepository == null) {
            videoRepository = new VideoRepository(context);
        }
        return videoRepository;
    }


    public void clearData() {
        videoDao.deleteAll();
    }

    public Observable<List<Video>> getAllVideoList() {
        // If the video section flag is off, callers get one empty list instead of the DAO's
        // stream.
        return featureFlags.isVideoSectionEnabled() ? videoDao.getAllVideoList() :
                Observable.just(new ArrayList<>());
    }

    public void insert(List<Video> videoList) {
        // Each id is replaced by its list position plus one, so three videos become ids 1, 2 and
        // 3, whatever ids they had.
        for (int i = 0; i < videoList.size(); i++) {
            videoList.get(i).setId(i + 1);
        }
        videoDao.insert(videoList);
    }
}
