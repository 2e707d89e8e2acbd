/*
 * Loads video guides from a JSON file into the video guide table. The constructor sets the
 * "video-guide" prefix and gets the repository, and getInstance keeps one shared instance. On
 * subscription, processDataTask parses the file and replaces or adds rows. processUpdateDataTask
 * decides which of these happens, or whether nothing happens.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.entity.videoguide.VideoGuideMaster;
import com.norsazo.persistance.repository.VideoGuideRepository;

import io.reactivex.Observable;

import java.util.List;

public class VideoGuideDataMigrator extends DataMigrator {
    /**
     * Set on the first getInstance call and reused afterwards.
     */
    private static VideoGuideDataMigrator videoGuideDataMigrator;
    private VideoGuideRepository videoGuideRepository;

    private VideoGuideDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "video-guide";
        videoGuideRepository = VideoGuideRepository.getInstance(context);
    }

    public static VideoGuideDataMigrator getInstance(Context context) {
        if (videoGuideDataMigrator == null) {
            videoGuideDataMigrator = new VideoGuideDataMigrator(context);
        }
        return videoGuideDataMigrator;
    }

    public void clearData() {
        videoGuideRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shallClear, String... fileNames) {
        return Observable.fromCallable(() -> {
            // An exception from parsing, clearing or inserting is caught, and TRUE is still
            // emitted, so the subscriber gets no error for it. A failure after the clear leaves
            // the table emptied.
            try {
                VideoGuideMaster videoGuideMaster;
                videoGuideMaster = convertJsonData(VideoGuideMaster.class, getJsonString(fileNamePrefix, fileNames));
                List<VideoGuide> videoGuides;
                if (videoGuideMaster != null) {
                    videoGuides = videoGuideMaster.getVideoGuides();
                    if (videoGuides != null) {
                        // The clear waits until a guide list exists, so a file that cannot be
                        // parsed keeps the current rows.
                        if (shallClear) {
                            clearData();
                        }
                        videoGuideRepository.insertGuide(videoGuides);
                    }
                }
            } catch (Exception e) {
                return Boolean.TRUE;
            }
            return Boolean.TRUE;
        });

    }

    /**
     * A listed file means clear and reload from it. An unlisted file without forceDownload means
     * reload with no clearing from an empty file-name array. An unlisted file with forceDownload
     * emits TRUE and does no work.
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
