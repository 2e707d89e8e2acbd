/*
 * Carries an image's id, path and time stamp, and copies them to and from a Parcel as an int, a
 * string and a long, always in that order.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationImageDetails implements Parcelable {

    private int id;
    private String imagePath;
    private long timeStamp;

    /**
     * Builds instances from a Parcel when they are read back, for example by readParcelable in the
     * containing details object. Android finds it by this exact public static name.
     */
    public static final Parcelable.Creator<MyIdeaVisualizationImageDetails> CREATOR = new Parcelable.Creator<MyIdeaVisualizationImageDetails>() {
        @Override
        public MyIdeaVisualizationImageDetails createFromParcel(Parcel source) {
            return new MyIdeaVisualizationImageDetails(source);
        }

        @Override
        public MyIdeaVisualizationImageDetails[] newArray(int size) {
            return new MyIdeaVisualizationImageDetails[size];
        }
    };

    /**
     * Leaves id and time stamp at 0 and the path null until the setters fill them.
     */
    public MyIdeaVisualizationImageDetails() {

    }

    /**
     * Reads id, path, then time stamp, matching writeToParcel. A null path written by writeString
     * comes back as null.
     */
    public MyIdeaVisualizationImageDetails(Parcel source) {
        this.id = source.readInt();
        this.imagePath = source.readString();
        this.timeStamp = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.imagePath);
        dest.writeLong(this.timeStamp);
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
