/*
 * Records one seed point of a visualization: its position, an RGB colour split into three ints, a
 * colour uid, and ids linking it to its visualization. All of these are copied through a Parcel.
 * After the seed point id, every numeric value is preceded by a marker byte: 0 when the value is
 * null or zero and so not written, 1 when the value follows. The colour uid goes last as a plain
 * string.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationSeedPoint implements Parcelable {

    private int myIdeaVisualizationSeedPointId;
    private Long myIdeaVisualizationId;
    private double x;
    private double y;
    /**
     * The three channels are plain ints, and no range check is applied to them here.
     */
    private int r;
    private int g;
    private int b;
    private String colourUid;

    public MyIdeaVisualizationSeedPoint() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Each zero marker restores its field as 0,
     * or as null for the visualization id, without consuming a value.
     */
    public MyIdeaVisualizationSeedPoint(Parcel in) {
        myIdeaVisualizationSeedPointId = in.readInt();
        myIdeaVisualizationId = in.readByte() == 0x00 ? null : in.readLong();
        if (in.readByte() == 0x00) {
            x = 0;
        } else {
            x = in.readDouble();
        }
        if (in.readByte() == 0x00) {
            y = 0;
        } else {
            y = in.readDouble();
        }
        // Colour channels follow the same rule as the coordinates, so a zero channel arrives as
        // just its marker.
        if (in.readByte() == 0x00) {
            r = 0;
        } else {
            r = in.readInt();
        }
        if (in.readByte() == 0x00) {
            g = 0;
        } else {
            g = in.readInt();
        }
        if (in.readByte() == 0x00) {
            b = 0;
        } else {
            b = in.readInt();
        }
        colourUid = in.readString();
    }

    /**
     * Example: a point at x 0 and y 40.5 with colour 255, 0, 0 writes 0x00 for x, then 0x01 and
     * 40.5 for y, then 0x01 and 255 for r, then 0x00 for g and 0x00 for b.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationSeedPointId);
        if (myIdeaVisualizationId == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(myIdeaVisualizationId);
        }
        if (x == 0) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(x);
        }
        if (y == 0) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeDouble(y);
        }
        if (r == 0) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(r);
        }
        if (g == 0) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(g);
        }
        if (b == 0) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(b);
        }
        // A null colour uid is written by writeString and read back as null.
        dest.writeString(colourUid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getB() {
        return b;
    }

    public String getColourUid() {
        return colourUid;
    }

    public int getG() {
        return g;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationSeedPointId() {
        return myIdeaVisualizationSeedPointId;
    }

    public int getR() {
        return r;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setB(int b) {
        this.b = b;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public void setG(int g) {
        this.g = g;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationSeedPointId(int myIdeaVisualizationSeedPointId) {
        this.myIdeaVisualizationSeedPointId = myIdeaVisualizationSeedPointId;
    }

    public void setR(int r) {
        this.r = r;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    /**
     * Rebuilds seed points through the Parcel constructor. The containing details object passes
     * this field to createTypedArrayList to read its list of seed points.
     */
    public static final Creator<MyIdeaVisualizationSeedPoint> CREATOR = new Creator<MyIdeaVisualizationSeedPoint>() {
        @Override
        public MyIdeaVisualizationSeedPoint createFromParcel(Parcel in) {
            return new MyIdeaVisualizationSeedPoint(in);
        }

        @Override
        public MyIdeaVisualizationSeedPoint[] newArray(int size) {
            return new MyIdeaVisualizationSeedPoint[size];
        }
    };
}
