/*
 * Stores and reads video guides through VideoGuideDao, and both read methods check the help how-to
 * video flag. With the flag off, they return an Observable that emits one empty list and
 * completes, giving subscribers a normal-shaped result without touching the database. Inserts
 * renumber rows by list position before writing.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.VideoGuideDao;
import com.norsazo.utils.FeatureFlags;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Repository over video guides; reads are gated by the help how-to video switch in FeatureFlags.
 */
public class VideoGuideRepository {

    private static VideoGuideRepository videoGuideRepository;
    private BrandsDatabase database;
    private VideoGuideDao videoGuideDao;
    private FeatureFlags featureFlags;

    public VideoGuideRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        videoGuideDao = database.getVideoGuideDao();
        // FeatureFlags is built from the same context and consulted on every read call.
        featureFlags = new FeatureFlags(context);
    }

    public static VideoGuideRepository getInstance(Context context) {
        if (videoGuideRepository == null) {
            videoGuideRepository = new VideoGuideRepository(context);
        }
        return videoGuideRepository;
    }

    public void clearData() {
        if (videoGuideDao != null) {
            videoGuideDao.deleteAll();
        }

    }

    public Observable<List<VideoGuide>> getAllVideoGuideList() {
        // The flag is read when the method is called, not when the returned Observable is
        // subscribed. A later flag change therefore does not affect a stream already handed out.
        if (featureFlags.isHelpHowToVideoEnabled()) {
            return videoGuideDao.getAllVideoGuideList();
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    public Observable<List<VideoGuide>> getVideoGuideById(String helpId) {
        // Same flag check as above; the help id goes to the DAO unchanged.
        if (featureFlags.isHelpHowToVideoEnabled()) {
            return videoGuideDao.getVideoGuideById(helpId);
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    public void insertGuide(List<VideoGuide> list) {
        // Row ids become index plus one, so three guides get 1, 2 and 3.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setRowId(i + 1);//ids start at 1
        }
        videoGuideDao.insert(list);
    }
}
