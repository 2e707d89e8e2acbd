/*
 * Mutable holder for one entry of the videos market file, which Gson fills through VideoMaster. No
 * field has @SerializedName, so under Gson's default naming the JSON keys match the field names,
 * thumbnailIpadTablet included.
 */
package com.norsazo.entity.videos;

/**
 * Row of video_table.
 */
public class Video {

    /**
     * Primitive, so it reads 0 when unset, while rank and source below are Integer and stay null.
     */
    private int id;
    private String code;
    /**
     * Can be null, so code that sorts or compares by rank has to check for null before unboxing.
     */
    private Integer rank;
    private Integer source;
    private String thumbnail;
    private String thumbnailIpadTablet;
    private String title;
    private String videoURL;

    public Video() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnailIpadTablet() {
        return thumbnailIpadTablet;
    }

    public void setThumbnailIpadTablet(String thumbnailIpadTablet) {
        this.thumbnailIpadTablet = thumbnailIpadTablet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }
}
