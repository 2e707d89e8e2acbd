/*
 * Loads videos from a JSON file into the video table. getInstance keeps one shared instance with
 * the "videos" prefix. processDataTask does its parse, optional clear and insert only when
 * subscribed. processUpdateDataTask chooses between a clearing reload, a plain reload and no work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.entity.videos.VideoMaster;
import com.norsazo.persistance.repository.VideoRepository;

import io.reactivex.Observable;

import java.util.List;

public class VideosDataMigrator extends DataMigrator {
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static VideosDataMigrator videosDataMigrator;
    private VideoRepository videoRepository;

    private VideosDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "videos";
        videoRepository = VideoRepository.getInstance(context);
    }

    public static VideosDataMigrator getInstance(Context context) {
        if (videosDataMigrator == null) {
            videosDataMigrator = new VideosDataMigrator(context);
        }
        return videosDataMigrator;
    }

    public void clearData() {
        videoRepository.clearData();
    }


    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        // An exception in the callable is passed to the subscriber as an error, because it is not
        // caught here.
        return Observable.fromCallable(() -> {

            VideoMaster videoMaster = null;
            List<Video> videos = null;
            videoMaster = convertJsonData(VideoMaster.class, getJsonString(fileNamePrefix, fileNames));
            // A missing master or a missing video list skips both the clear and the insert, so the
            // table stays as it is.
            videos = videoMaster != null ? videoMaster.getVideos() : null;
            if (videos != null) {
                if (shallClear) {
                    clearData();
                }
                videoRepository.insert(videos);
            }

            return Boolean.TRUE;
        });

    }

    /**
     * If the file is listed, the table is cleared and reloaded from it. If it is not listed and
     * forceDownload is false, the data is reloaded with no clearing from an empty file-name array.
     * If it is not listed and forceDownload is true, TRUE is emitted and nothing runs.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> files, boolean forceDownload) {
        final String fileName = fileNamePrefix + ".ehudlx-" + getLanguage() + ".json";
        if (files.contains(fileName)) {
            return processDataTask(true, fileName);
        } else {
            if (!forceDownload) {
                return processDataTask(false);
            }
        }
        return Observable.just(Boolean.TRUE);
    }


}
