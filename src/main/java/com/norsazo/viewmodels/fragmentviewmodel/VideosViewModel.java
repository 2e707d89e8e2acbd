/*
 * Provides all video guides, one guide looked up by id, and all videos. Each call takes the
 * repository through getInstance, runs the query on the IO scheduler and delivers on the main
 * thread.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.entity.videos.Video;
import com.norsazo.persistance.repository.VideoGuideRepository;
import com.norsazo.persistance.repository.VideoRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VideosViewModel extends AndroidViewModel {


    public VideosViewModel(Application application) {
        super(application);
    }

    /**
     * Get all the VideoGuide information
     */
    public Observable<List<VideoGuide>> getAllVideoGuides() {
        return VideoGuideRepository.getInstance(getApplication())
                .getAllVideoGuideList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<Video>> getAllVideos() {
        return VideoRepository.getInstance(getApplication())
                .getAllVideoList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<VideoGuide>> getVideoGuideById(String id) {
        // The lookup by id still yields a list, so subscribers handle zero, one or more entries.
        return VideoGuideRepository.getInstance(getApplication())
                .getVideoGuideById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
