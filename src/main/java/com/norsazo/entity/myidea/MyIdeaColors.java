/*
 * Holds one colour saved in an idea, linked by myIdeaNameId, with its asset ids and dates kept as
 * raw strings; nothing here validates or converts them.
 */
package com.norsazo.entity.myidea;

/**
 * Row of my_idea_colors_table.
 */
public class MyIdeaColors {

    /**
     * Primitive int key, 0 until set.
     */
    private int myIdeaColorsId;
    /**
     * Integer, so a colour row can exist with no linked idea name (null); compare with equals, not
     * ==, since Integer identity only holds for the small cached values from -128 to 127.
     */
    private Integer myIdeaNameId;
    private String name;
    /**
     * The accessors keep the underscore, getRef_uid and setRef_uid, so callers must use that
     * spelling.
     */
    private String ref_uid;
    private String type;
    private String spaceId;
    private String assetId;
    private String uid;
    private String collectionId;
    /**
     * Both asset dates are plain strings, so ordering or comparing them depends on their text
     * format, which this class does not fix.
     */
    private String modifiedAssetDate;
    private String createdAssetDate;
    /**
     * long rather than int, so values above 2,147,483,647, such as millisecond counts, fit; this
     * class sets no unit.
     */
    private long timeStamp;

    public MyIdeaColors() {
    }

    public int getMyIdeaColorsId() {
        return myIdeaColorsId;
    }

    public void setMyIdeaColorsId(int myIdeaColorsId) {
        this.myIdeaColorsId = myIdeaColorsId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef_uid() {
        return ref_uid;
    }

    public void setRef_uid(String ref_uid) {
        this.ref_uid = ref_uid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
    }

    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
