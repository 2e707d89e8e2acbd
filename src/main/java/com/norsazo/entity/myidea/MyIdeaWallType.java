/*
 * Represents a wall-type entry that also serves as an IdeaItem and can be passed between Android
 * components as a Parcel. The parcel layout is an int, a presence byte plus an optional int, a
 * string, then a long. writeToParcel and the Parcel constructor must keep that exact order. As an
 * IdeaItem, every instance reports the WALL_TYPE kind.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

public class MyIdeaWallType implements IdeaItem, Parcelable {

    private int myWallTypeId;

    private Integer myIdeaNameId;

    private String wall_type;

    private long timeStamp;


    public MyIdeaWallType() {
    }

    public int getMyWallTypeId() {
        return this.myWallTypeId;
    }

    public void setMyWallTypeId(int myWallTypeId) {
        this.myWallTypeId = myWallTypeId;
    }

    public Integer getMyIdeaNameId() {
        return this.myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getWall_type() {
        return this.wall_type;
    }

    public void setWall_type(String wall_type) {
        this.wall_type = wall_type;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.WALL_TYPE;
    }

    /**
     * Returns a constant 0 whatever timeStamp holds.
     */
    @Override
    public long getIdeaDate() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(myWallTypeId);
        // A null myIdeaNameId is written as a lone 0x00 byte, while a value such as 7 becomes 0x01
        // followed by 7.
        if (myIdeaNameId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeInt(myIdeaNameId);
        }
        out.writeString(wall_type);
        out.writeLong(timeStamp);
    }

    public static final Creator<MyIdeaWallType> CREATOR = new Creator<MyIdeaWallType>() {
        @Override
        public MyIdeaWallType createFromParcel(Parcel in) {
            return new MyIdeaWallType(in);
        }

        @Override
        public MyIdeaWallType[] newArray(int size) {
            return new MyIdeaWallType[size];
        }
    };

    public MyIdeaWallType(Parcel in) {
        this.myWallTypeId = in.readInt();
        byte myIdeaNameIdVal = in.readByte();
        // The int is read only after a non-zero marker, which keeps wall_type and timeStamp
        // aligned with what writeToParcel produced.
        this.myIdeaNameId = myIdeaNameIdVal == (byte) (0x00) ? null : in.readInt();
        this.wall_type = in.readString();
        this.timeStamp = in.readLong();
    }

}
