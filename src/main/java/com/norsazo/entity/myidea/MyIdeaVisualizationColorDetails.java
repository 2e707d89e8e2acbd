/*
 * Records one colour saved in an idea visualization: a numeric id, colour and collection
 * identifiers, an RGB string, optional red, green and blue components, primary and secondary
 * labels, and a timestamp. It implements Parcelable, so writeToParcel flattens the fields and the
 * Parcel constructor, reached through CREATOR, reads them back. The two must stay in identical
 * order, since the Parcel stores values without names.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This pojo is for each colour saved in an idea visualization.
 */
public class MyIdeaVisualizationColorDetails implements Parcelable {

    private int id;
    private String colorUid;
    private String collectionId;
    private String colourRgb;
    /**
     * Boxed so that a component may be absent; it sits beside the colourRgb string, and nothing
     * here keeps the two consistent.
     */
    private Integer colourR;
    private Integer colourG;
    private Integer colourB;
    private String colourPrimaryLabel;
    private String secondaryLabel;
    private long timeStamp;

    public MyIdeaVisualizationColorDetails() {
    }

    /**
     * Reads in writeToParcel order: the id, three strings, three optional components, two labels
     * and then the timestamp.
     */
    public MyIdeaVisualizationColorDetails(Parcel in) {
        id = in.readInt();
        colorUid = in.readString();
        collectionId = in.readString();
        colourRgb = in.readString();
        // A 0 byte means the component was null and no int follows; for colourR set to 255 the
        // stream holds 1 and then 255.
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
    }

    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * null slots.
     */
    public static final Creator<MyIdeaVisualizationColorDetails> CREATOR = new Creator<MyIdeaVisualizationColorDetails>() {
        @Override
        public MyIdeaVisualizationColorDetails createFromParcel(Parcel in) {
            return new MyIdeaVisualizationColorDetails(in);
        }

        @Override
        public MyIdeaVisualizationColorDetails[] newArray(int size) {
            return new MyIdeaVisualizationColorDetails[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public Integer getColourR() {
        return colourR;
    }

    public void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public Integer getColourG() {
        return colourG;
    }

    public void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public Integer getColourB() {
        return colourB;
    }

    public void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Returns 0 because no field here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(colorUid);
        dest.writeString(collectionId);
        dest.writeString(colourRgb);
        // Each component gets a presence byte before its value, because unboxing a null Integer in
        // writeInt would throw. The constructor reads that byte to decide whether to read an int.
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
        // The timestamp is written last, so any field added after it must also be read after
        // readLong.
        dest.writeLong(timeStamp);
    }
}
