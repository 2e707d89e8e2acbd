/*
 * Holds one photo entry (a stored path plus an id, an optional owning id and a timestamp) as an
 * IdeaItem that can cross an Android Parcel. The Parcel constructor reads exactly the sequence
 * that writeToParcel emits, so adding a field means changing both at the same position.
 * getIdeaDate returns the timestamp and getType reports PHOTO_TYPE.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaItemType;
import com.norsazo.model.IdeaItem;

public class MyIdeaPhoto implements IdeaItem, Parcelable {
    private int myPhotoId;
    private Integer myIdeaNameId;
    private String photoPath;
    private long timeStamp;

    public MyIdeaPhoto() {
    }

    public MyIdeaPhoto(Parcel in) {
        myPhotoId = in.readInt();
        // Uses the same presence-byte scheme as writeToParcel: a 0 byte yields null without
        // consuming an int.
        myIdeaNameId = in.readByte() == 0 ? null : in.readInt();
        photoPath = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaPhoto> CREATOR = new Creator<MyIdeaPhoto>() {
        @Override
        public MyIdeaPhoto createFromParcel(Parcel in) {
            return new MyIdeaPhoto(in);
        }

        @Override
        public MyIdeaPhoto[] newArray(int size) {
            return new MyIdeaPhoto[size];
        }
    };

    public int getMyPhotoId() {
        return myPhotoId;
    }

    public void setMyPhotoId(int myPhotoId) {
        this.myPhotoId = myPhotoId;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(Integer myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public long getTimeStamp() {
        return timeStamp;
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
        dest.writeInt(myPhotoId);
        // Writes 0 for a null id, or 1 followed by the value, so a null never reaches writeInt,
        // where unboxing would throw.
        if (myIdeaNameId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(myIdeaNameId);
        }
        dest.writeString(photoPath);
        dest.writeLong(timeStamp);
    }

    @Override
    public long getIdeaDate() {
        return getTimeStamp();
    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.PHOTO_TYPE;
    }
}
