/*
 * Gson wrapper that holds only the list under videoGuides; getVideoGuides returns that same list,
 * or null when the key is missing.
 */
package com.norsazo.entity.videoguide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level of the video-guide market file.
 */
public class VideoGuideMaster {

    @SerializedName("videoGuides")
    @Expose
    private List<VideoGuide> videoGuides;

    public List<VideoGuide> getVideoGuides() {
        return videoGuides;
    }
}
