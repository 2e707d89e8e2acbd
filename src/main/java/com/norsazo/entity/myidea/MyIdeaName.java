/*
 * Holds the header record of an idea: a numeric id, a name, a description, a type, a space id,
 * created and modified date strings, and a long timestamp. Gson maps four of these fields from
 * JSON keys, and the Parcelable methods carry all eight fields in one fixed order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyIdeaName implements Parcelable {

    private int ideaId;
    private String ideaName;
    @Expose
    @SerializedName("type")
    private String type;
    private String ideaDesc;
    /**
     * The JSON key "space-id" contains a hyphen, which is not a legal Java identifier, so this
     * annotation is what maps the key to the field.
     */
    @Expose
    @SerializedName("space-id")
    private String spaceId;
    @Expose
    @SerializedName("modifiedSpaceDate")
    private String modifiedSpaceDate;
    /**
     * MyIdeaCustomClass.getIdeaDate uses this string instead of timeStamp whenever it is neither
     * null nor empty.
     */
    @Expose
    @SerializedName("createdSpaceDate")
    private String createdSpaceDate;
    /**
     * The fallback date for MyIdeaCustomClass when createdSpaceDate is empty. It defaults to 0 if
     * never set.
     */
    private long timeStamp;

    public MyIdeaName() {
    }

    /**
     * Reads id, name, description, type, spaceId, modified date, created date and then timestamp.
     * writeToParcel writes in the same order, so both methods must change together or later fields
     * land in the wrong place.
     */
    public MyIdeaName(Parcel in) {
        ideaId = in.readInt();
        ideaName = in.readString();
        ideaDesc = in.readString();
        type = in.readString();
        spaceId = in.readString();
        modifiedSpaceDate = in.readString();
        createdSpaceDate = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaName> CREATOR = new Creator<MyIdeaName>() {
        @Override
        public MyIdeaName createFromParcel(Parcel in) {
            return new MyIdeaName(in);
        }

        @Override
        public MyIdeaName[] newArray(int size) {
            return new MyIdeaName[size];
        }
    };

    public String getCreatedSpaceDate() {
        return createdSpaceDate;
    }

    public String getIdeaDesc() {
        return ideaDesc;
    }

    public int getIdeaId() {
        return ideaId;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public String getModifiedSpaceDate() {
        return modifiedSpaceDate;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public String getType() {
        return type;
    }

    public void setCreatedSpaceDate(String createdSpaceDate) {
        this.createdSpaceDate = createdSpaceDate;
    }

    public void setIdeaDesc(String ideaDesc) {
        this.ideaDesc = ideaDesc;
    }

    public void setIdeaId(int ideaId) {
        this.ideaId = ideaId;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public void setModifiedSpaceDate(String modifiedSpaceDate) {
        this.modifiedSpaceDate = modifiedSpaceDate;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ideaId);
        dest.writeString(ideaName);
        dest.writeString(ideaDesc);
        dest.writeString(type);
        dest.writeString(spaceId);
        dest.writeString(modifiedSpaceDate);
        dest.writeString(createdSpaceDate);
        dest.writeLong(timeStamp);
    }
}
