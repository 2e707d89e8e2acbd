/*
 * Holds one wall-type selection tied to an idea visualization and carries it between Android
 * components as a Parcel. writeToParcel and the Parcel constructor must stay in step field for
 * field: an int id, then a presence byte followed by an optional long, then a string. CREATOR
 * rebuilds instances through that constructor, so any new field has to be added to both sides at
 * the same position.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationWallType implements Parcelable {

    private int myIdeaVisualizationWallTypeId;

    /**
     * Nullable; the parcel encodes null as a single 0x00 marker byte with no long after it.
     */
    private Long myIdeaVisualizationId;

    private String wallTypeSel;


    public MyIdeaVisualizationWallType() {
    }

    public int getMyIdeaVisualizationWallTypeId() {
        return this.myIdeaVisualizationWallTypeId;
    }

    public void setMyIdeaVisualizationWallTypeId(int myIdeaVisualizationWallTypeId) {
        this.myIdeaVisualizationWallTypeId = myIdeaVisualizationWallTypeId;
    }

    public Long getMyIdeaVisualizationId() {
        return this.myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getWallTypeSel() {
        return this.wallTypeSel;
    }

    public void setWallTypeSel(String wallTypeSel) {
        this.wallTypeSel = wallTypeSel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(myIdeaVisualizationWallTypeId);
        // A marker byte is needed because writeLong cannot carry null. For example, id 42 writes
        // 0x01 then 42, while null writes only 0x00.
        if (myIdeaVisualizationId == null) {
            out.writeByte((byte) (0x00));
        } else {
            out.writeByte((byte) (0x01));
            out.writeLong(myIdeaVisualizationId);
        }
        out.writeString(wallTypeSel);
    }

    public static final Parcelable.Creator<MyIdeaVisualizationWallType> CREATOR = new Parcelable.Creator<MyIdeaVisualizationWallType>() {
        @Override
        public MyIdeaVisualizationWallType createFromParcel(Parcel in) {
            return new MyIdeaVisualizationWallType(in);
        }

        @Override
        public MyIdeaVisualizationWallType[] newArray(int size) {
            return new MyIdeaVisualizationWallType[size];
        }
    };

    public MyIdeaVisualizationWallType(Parcel in) {
        this.myIdeaVisualizationWallTypeId = in.readInt();
        byte myIdeaVisualizationIdVal = in.readByte();
        // The long is read only when the marker is not 0x00, mirroring writeToParcel. Reading it
        // unconditionally would shift wallTypeSel onto the wrong bytes.
        this.myIdeaVisualizationId = myIdeaVisualizationIdVal == (byte) (0x00) ? null : in.readLong();
        this.wallTypeSel = in.readString();
    }

}
