/*
 * Holds one product saved in an idea, with a colour uid, a collection id and three association
 * fields, all as plain values with no checks or conversion.
 */
package com.norsazo.entity.myidea;

/**
 * Row of my_idea_product_table.
 */
public class MyIdeaProduct {

    /**
     * Primitive int key, 0 until set.
     */
    private int myIdeaProductDetailsId;
    /**
     * Integer, so null means the product row is tied to no idea name; it is never unboxed here.
     */
    private Integer myIdeaNameId;
    private String name;
    /**
     * The underscore is kept in getRef_pid and setRef_pid, as it is in the association accessors
     * below.
     */
    private String ref_pid;
    private String type;
    private String spaceId;
    private String assetId;
    private String productId;
    /**
     * Unlike myIdeaNameId, this is a primitive int, so a missing category cannot be told apart
     * from category 0.
     */
    private int productCategoryId;
    /**
     * colorUid and colorCollectionId are independent strings; nothing here keeps them set
     * together, so either may be null while the other is set.
     */
    private String colorUid;
    private String colorCollectionId;
    /**
     * The three association fields are separate strings with no shared check, so nothing here
     * stops one from being set while the others stay null.
     */
    private String association_id;
    private String association_ref;
    private String association_type;
    /**
     * long timestamp with no unit fixed here; counts above 2,147,483,647 fit, where an int would
     * overflow.
     */
    private long timeStamp;
    /**
     * Asset dates stay as text, so sorting by them compares characters, not times.
     */
    private String modifiedAssetDate;
    private String createdAssetDate;

    public MyIdeaProduct() {
    }

    public int getMyIdeaProductDetailsId() {
        return myIdeaProductDetailsId;
    }

    public void setMyIdeaProductDetailsId(int myIdeaProductDetailsId) {
        this.myIdeaProductDetailsId = myIdeaProductDetailsId;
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

    public String getRef_pid() {
        return ref_pid;
    }

    public void setRef_pid(String ref_pid) {
        this.ref_pid = ref_pid;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public String getAssociation_ref() {
        return association_ref;
    }

    public void setAssociation_ref(String association_ref) {
        this.association_ref = association_ref;
    }

    public String getAssociation_type() {
        return association_type;
    }

    public void setAssociation_type(String association_type) {
        this.association_type = association_type;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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
}
