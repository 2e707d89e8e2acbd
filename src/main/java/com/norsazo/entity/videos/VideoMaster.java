package com.norsazo.entity.videos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the videos market file.
 */
public class VideoMaster {

    /**
     * Null rather than empty when "videos" is absent.
     */
    @SerializedName("videos")
    @Expose
    private List<Video> videos;

    public List<Video> getVideos() {
        return videos;
    }
}
