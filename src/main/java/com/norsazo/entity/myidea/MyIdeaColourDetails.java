/*
 * Holds one saved colour entry: its ids, the rgb string and separate R, G and B values, two
 * labels, a timestamp, and space and asset ids. It presents itself as an IdeaItem of COLOR_TYPE
 * whose date is its timestamp. It moves between Android components through the Parcel constructor,
 * CREATOR and writeToParcel, which must agree on field order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

public class MyIdeaColourDetails implements IdeaItem {


    private String id;
    private String colorUid;
    private String collectionId;
    private String colourRgb;
    /**
     * The three colour components are nullable Integers. Each is parcelled with its own presence
     * byte so that null survives the round trip.
     */
    private Integer colourR;
    private Integer colourG;
    private Integer colourB;
    private String colourPrimaryLabel;
    private String secondaryLabel;
    /**
     * A primitive long, so it defaults to 0 when never set. getIdeaDate returns it unchanged.
     */
    private long timeStamp;
    private String spaceId;
    private String assetId;

    public MyIdeaColourDetails() {
    }

    /**
     * Read order is four strings, then R, G and B (each a marker byte with an optional int), then
     * two labels, the long timestamp, spaceId and assetId. Changing one side without the other
     * shifts every later field.
     */
    public MyIdeaColourDetails(Parcel in) {
        id = in.readString();
        colorUid = in.readString();
        collectionId = in.readString();
        colourRgb = in.readString();
        // Marker 0 means this component was null and no int follows. The same check repeats for G
        // and B.
        if (in.readByte() == 0) {
            colourR = null;
        } else {
            colourR = in.readInt();
        }
        if (in.readByte() == 0) {
            colourG = null;
        } else {
            colourG = in.readInt();
        }
        if (in.readByte() == 0) {
            colourB = null;
        } else {
            colourB = in.readInt();
        }
        colourPrimaryLabel = in.readString();
        secondaryLabel = in.readString();
        timeStamp = in.readLong();
        spaceId = in.readString();
        assetId = in.readString();
    }

    /**
     * Static CREATOR is the entry point Android uses to rebuild this class from a Parcel or to
     * allocate arrays of it.
     */
    public static final Creator<MyIdeaColourDetails> CREATOR = new Creator<MyIdeaColourDetails>() {
        @Override
        public MyIdeaColourDetails createFromParcel(Parcel in) {
            return new MyIdeaColourDetails(in);
        }

        @Override
        public MyIdeaColourDetails[] newArray(int size) {
            return new MyIdeaColourDetails[size];
        }
    };

    public String getAssetId() {
        return assetId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public Integer getColourB() {
        return colourB;
    }

    public Integer getColourG() {
        return colourG;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public Integer getColourR() {
        return colourR;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public String getId() {
        return id;
    }

    /**
     * Supplies the IdeaItem date directly from timeStamp, with no conversion.
     */
    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.COLOR_TYPE;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    public void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourRgb);
        // For example, colourR 200, colourG null and colourB 0 write 1,200 then 0 then 1,0. Zero
        // is a real value and still gets marker 1; only null gets marker 0.
        if (colourR == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colourR);
        }
        if (colourG == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colourG);
        }
        if (colourB == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(colourB);
        }
        dest.writeString(colourPrimaryLabel);
        dest.writeString(secondaryLabel);
        // Written with writeLong so the Parcel constructor reads it back with readLong at the same
        // position, between the labels and spaceId.
        dest.writeLong(timeStamp);
        dest.writeString(spaceId);
        dest.writeString(assetId);
    }
}
