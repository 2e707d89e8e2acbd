/*
 * Mutable holder for one wall type of the wallTypes market file, read by Gson through
 * WallTypeMaster and also settable field by field through its setters.
 */
package com.norsazo.entity.walltype;

import com.google.gson.annotations.SerializedName;

/**
 * Row of wall_type_table.
 */
public class WallType {

    private int id;
    private String wallType;
    private String title;
    private String descriptionText;
    private String wallThumbnail;
    /**
     * The only renamed field: Gson reads it from wallThumbnail_ipad_tablet, while every other
     * field maps by its own name.
     */
    @SerializedName("wallThumbnail_ipad_tablet")
    private String wallThumbnailIpadTablet;
    /**
     * Integer rather than int, so a missing rank arrives as null and needs a check before unboxing
     * or ordering.
     */
    private Integer rank;

    public WallType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWallType() {
        return wallType;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getWallThumbnail() {
        return wallThumbnail;
    }

    public void setWallThumbnail(String wallThumbnail) {
        this.wallThumbnail = wallThumbnail;
    }

    public String getWallThumbnailIpadTablet() {
        return wallThumbnailIpadTablet;
    }

    public void setWallThumbnailIpadTablet(String wallThumbnailIpadTablet) {
        this.wallThumbnailIpadTablet = wallThumbnailIpadTablet;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
