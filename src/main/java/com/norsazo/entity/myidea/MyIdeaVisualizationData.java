/*
 * Carries an idea's numeric id, a name id held as a String, and a timestamp, and moves them
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the three fields in
 * the same order, and CREATOR rebuilds instances.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This pojo is for the main Idea entity which will have details about idea id, name and timestamp.
 */
public class MyIdeaVisualizationData implements Parcelable {
    private int id;
    private String myIdeaNameId;
    private long timeStamp;

    public MyIdeaVisualizationData() {
    }

    public MyIdeaVisualizationData(Parcel in) {
        id = in.readInt();
        // readString gives back null when null was written, so this String needs no presence byte,
        // unlike the boxed Integer ids in the note and photo classes.
        myIdeaNameId = in.readString();
        timeStamp = in.readLong();
    }

    public static final Creator<MyIdeaVisualizationData> CREATOR = new Creator<MyIdeaVisualizationData>() {
        @Override
        public MyIdeaVisualizationData createFromParcel(Parcel in) {
            return new MyIdeaVisualizationData(in);
        }

        @Override
        public MyIdeaVisualizationData[] newArray(int size) {
            return new MyIdeaVisualizationData[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(String myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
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
        dest.writeInt(id);
        dest.writeString(myIdeaNameId);
        dest.writeLong(timeStamp);
    }
}
