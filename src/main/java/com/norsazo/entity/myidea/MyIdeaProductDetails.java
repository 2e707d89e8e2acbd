/*
 * Describes one product saved with an idea, and moves it through an Android Parcel. It holds
 * product identity and category, a pack shot path, colour identifiers and labels, optional red,
 * green and blue components, a timestamp, and a group of string ids and dates for a space, an
 * asset and an association. writeToParcel flattens the fields into a Parcel, and the Parcel
 * constructor reads them back in identical order. CREATOR rebuilds instances from a Parcel. As an
 * IdeaItem it reports its timestamp through getIdeaDate and PRODUCT_TYPE through getType.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

/**
 * This pojo is for each product which saved in an idea.
 */
public class MyIdeaProductDetails implements IdeaItem {

    private String id;
    private String productId;
    private int productCategoryId;
    private String productName;
    private String packShotFilepath;
    private String colorUid;
    private String collectionId;
    private String colourRgb;
    /**
     * The three components are boxed so each can be absent; the parcel code keeps a missing
     * component as null rather than turning it into 0.
     */
    private Integer colorR;
    private Integer colorG;
    private Integer colorB;
    private String colourPrimaryLabel;
    private String colourSecondaryLabel;
    /**
     * This is the only numeric time value, and it is what getIdeaDate returns.
     */
    private long timeStamp;
    private String spaceId;
    private String assetId;
    private String association_id;
    /**
     * These date fields are plain strings; nothing here parses or checks them, they only travel
     * through the parcel.
     */
    private String createdSpaceDate;
    private String modifiedSpaceDate;
    private String association_ref;
    private String association_type;
    private String ref_pid;
    private String createdAssetDate;
    private String modifiedAssetDate;

    /**
     * Leaves the strings and boxed components null and productCategoryId and timeStamp at 0 until
     * setters fill them.
     */
    public MyIdeaProductDetails() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering or adding a field on only one side would shift every later value.
     */
    public MyIdeaProductDetails(Parcel in) {
        id = in.readString();
        productId = in.readString();
        productCategoryId = in.readInt();
        productName = in.readString();
        packShotFilepath = in.readString();
        colorUid = in.readString();
        collectionId = in.readString();
        colourRgb = in.readString();
        // Each colour component is preceded by a presence byte, and a 0 leaves it null without
        // reading an int. For R null and G 120, the stream holds 0, then 1 and 120.
        if (in.readByte() == 0) {
            colorR = null;
        } else {
            colorR = in.readInt();
        }
        if (in.readByte() == 0) {
            colorG = null;
        } else {
            colorG = in.readInt();
        }
        if (in.readByte() == 0) {
            colorB = null;
        } else {
            colorB = in.readInt();
        }
        colourPrimaryLabel = in.readString();
        colourSecondaryLabel = in.readString();
        // The timestamp sits between the colour labels and the space fields, matching its place in
        // writeToParcel.
        timeStamp = in.readLong();
        spaceId = in.readString();
        assetId = in.readString();
        association_id = in.readString();
        createdSpaceDate = in.readString();
        modifiedSpaceDate = in.readString();
        association_ref = in.readString();
        association_type = in.readString();
        ref_pid = in.readString();
        createdAssetDate = in.readString();
        modifiedAssetDate = in.readString();
    }

    /**
     * Android rebuilds instances through this public static CREATOR; newArray returns an array
     * whose slots are all null.
     */
    public static final Parcelable.Creator<MyIdeaProductDetails> CREATOR = new Parcelable.Creator<MyIdeaProductDetails>() {
        @Override
        public MyIdeaProductDetails createFromParcel(Parcel in) {
            return new MyIdeaProductDetails(in);
        }

        @Override
        public MyIdeaProductDetails[] newArray(int size) {
            return new MyIdeaProductDetails[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPackShotFilepath() {
        return packShotFilepath;
    }

    public void setPackShotFilepath(String packShotFilepath) {
        this.packShotFilepath = packShotFilepath;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public Integer getColorR() {
        return colorR;
    }

    public void setColorR(Integer colorR) {
        this.colorR = colorR;
    }

    public Integer getColorG() {
        return colorG;
    }

    public void setColorG(Integer colorG) {
        this.colorG = colorG;
    }

    public Integer getColorB() {
        return colorB;
    }

    public void setColorB(Integer colorB) {
        this.colorB = colorB;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getColourSecondaryLabel() {
        return colourSecondaryLabel;
    }

    public void setColourSecondaryLabel(String colourSecondaryLabel) {
        this.colourSecondaryLabel = colourSecondaryLabel;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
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

    public String getAssociation_id() {
        return association_id;
    }

    public void setAssociation_id(String association_id) {
        this.association_id = association_id;
    }

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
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

    public String getRef_pid() {
        return ref_pid;
    }

    public void setRef_pid(String ref_pid) {
        this.ref_pid = ref_pid;
    }


    public String getCreatedAssetDate() {
        return createdAssetDate;
    }

    public void setCreatedAssetDate(String createdAssetDate) {
        this.createdAssetDate = createdAssetDate;
    }

    public String getModifiedAssetDate() {
        return modifiedAssetDate;
    }

    public void setModifiedAssetDate(String modifiedAssetDate) {
        this.modifiedAssetDate = modifiedAssetDate;
    }

    /**
     * Returns 0 because none of the flattened fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not consulted; every field is written in one fixed layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(productId);
        dest.writeInt(productCategoryId);
        dest.writeString(productName);
        dest.writeString(packShotFilepath);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourRgb);
        // A null component writes only a 0 byte, and a present one writes 1 and then the int. That
        // byte is what tells the constructor whether to call readInt.
        if (colorR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colorR);
        }
        if (colorG == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colorG);
        }
        if (colorB == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colorB);
        }
        dest.writeString(colourPrimaryLabel);
        dest.writeString(colourSecondaryLabel);
        dest.writeLong(timeStamp);

        // The ten string fields from spaceId to modifiedAssetDate follow the timestamp, and the
        // constructor must read the same ten in this order.
        dest.writeString(spaceId);
        dest.writeString(assetId);
        dest.writeString(association_id);
        dest.writeString(createdSpaceDate);
        dest.writeString(modifiedSpaceDate);
        dest.writeString(association_ref);
        dest.writeString(association_type);
        dest.writeString(ref_pid);
        dest.writeString(createdAssetDate);
        dest.writeString(modifiedAssetDate);
    }

    /**
     * Returns timeStamp unchanged, so a default-constructed instance reports 0.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    /**
     * Returns the fixed PRODUCT_TYPE whatever the field values are.
     */
    @Override
    public IdeaItemType getType() {
        return IdeaItemType.PRODUCT_TYPE;
    }
}
