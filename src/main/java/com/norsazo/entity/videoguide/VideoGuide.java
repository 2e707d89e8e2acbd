/*
 * Mutable holder for one video guide entry, which Gson fills through
 * VideoGuideMaster.getVideoGuides. No field has @SerializedName, so under Gson's default naming
 * each JSON key has to match the Java field name exactly, thumbnailTablet and videoURL included.
 */
package com.norsazo.entity.videoguide;

/**
 * Row of video_guide_table.
 */
public class VideoGuide {

    /**
     * Numeric row key, kept apart from the text id below; as a primitive it reads 0 when nothing
     * sets it.
     */
    private int rowId;
    private String id;
    private String code;
    /**
     * rank and source are Integer, so an absent value stays null rather than 0, and unboxing
     * either without a check throws a NullPointerException.
     */
    private Integer rank;
    private Integer source;
    private String thumbnail;
    private String thumbnailTablet;
    private String title;
    private String videoURL;

    public VideoGuide() {
    }

    public int getRowId() {
        return rowId;
    }

    public void setRowId(int rowId) {
        this.rowId = rowId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getThumbnailTablet() {
        return thumbnailTablet;
    }

    public void setThumbnailTablet(String thumbnailTablet) {
        this.thumbnailTablet = thumbnailTablet;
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
