/*
 * Holds a version string for a visualization, along with its own id and the visualization's
 * nullable id. It copies them through a Parcel in this order: the id, the marker-prefixed
 * visualization id, and then the version string.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationVersion implements Parcelable {

    private int myIdeaVisualizationVersionId;
    private Long myIdeaVisualizationId;
    private String version;

    public MyIdeaVisualizationVersion() {
    }

    public MyIdeaVisualizationVersion(Parcel in) {
        myIdeaVisualizationVersionId = in.readInt();
        // A zero marker leaves the id null without reading a long. The writer emits the marker and
        // the long only when the id is set.
        myIdeaVisualizationId = in.readByte() == 0x00 ? null : in.readLong();
        version = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationVersionId);
        if (myIdeaVisualizationId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(myIdeaVisualizationId);
        }
        // The string goes last, so its position in the parcel depends on whether the long above
        // was written.
        dest.writeString(version);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationVersionId() {
        return myIdeaVisualizationVersionId;
    }

    public String getVersion() {
        return version;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationVersionId(int myIdeaVisualizationVersionId) {
        this.myIdeaVisualizationVersionId = myIdeaVisualizationVersionId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Rebuilds version records through the Parcel constructor when the containing details object
     * reads them with readParcelable.
     */
    public static final Creator<MyIdeaVisualizationVersion> CREATOR = new Creator<MyIdeaVisualizationVersion>() {
        @Override
        public MyIdeaVisualizationVersion createFromParcel(Parcel in) {
            return new MyIdeaVisualizationVersion(in);
        }

        @Override
        public MyIdeaVisualizationVersion[] newArray(int size) {
            return new MyIdeaVisualizationVersion[size];
        }
    };
}
