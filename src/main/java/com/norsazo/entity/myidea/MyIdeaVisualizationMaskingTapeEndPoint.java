/*
 * Stores a masking tape line as a start point and an end point, together with its own id and the
 * id of the visualization it belongs to, and flattens it into a Parcel. The tape id goes first as
 * a plain int. Every later value is preceded by a marker byte, where 0 means the value was left
 * out and 1 means it follows. For the nullable visualization id the marker records null, and for
 * the four doubles it skips writing a zero, which reads back as 0 anyway.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationMaskingTapeEndPoint implements Parcelable {

        private int myIdeaVisualizationMaskingTapeId;
        /**
         * Boxed so it can be null, which the parcel records as a single 0x00 marker with no long
         * after it.
         */
        private Long myIdeaVisualizationId;
        private double startX;
        private double startY;
        private double endX;
        private double endY;

    public MyIdeaVisualizationMaskingTapeEndPoint() {
    }

    /**
     * Must read markers and values in the same order writeToParcel writes them. Reading a double
     * where only a marker was written would shift every later field.
     */
    public MyIdeaVisualizationMaskingTapeEndPoint(Parcel in) {
        myIdeaVisualizationMaskingTapeId = in.readInt();
                // Example: a null id produces only the byte 0x00, so the next byte read is the
                // marker for start X.
                myIdeaVisualizationId = in.readByte() == 0x00 ? null : in.readLong();
                // A zero marker means the writer found startX equal to 0 and wrote no double, so 0
                // is restored without reading any further.
                if (in.readByte() == 0x00) {
                startX = 0;
                } else {
                startX = in.readDouble();
                }
                if (in.readByte() == 0x00) {
                startY = 0;
                } else {
                startY = in.readDouble();
                }
                if (in.readByte() == 0x00) {
                endX = 0;
                } else {
                endX = in.readDouble();
                }
                if (in.readByte() == 0x00) {
                endY = 0;
                } else {
                endY = in.readDouble();
                }
                }

    /**
     * Writes the tape id unconditionally, then a marker byte in front of each of the five values
     * that follow.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationMaskingTapeId);
                if (myIdeaVisualizationId == null) {
                dest.writeByte((byte) (0x00));
                } else {
                dest.writeByte((byte) (0x01));
                dest.writeLong(myIdeaVisualizationId);
                }
                // Skips the double when the coordinate equals 0. For example, startX 0.0 writes
                // only 0x00, while 12.5 writes 0x01 and then 12.5. Negative zero compares equal to
                // 0, so it is read back as positive zero.
                if (startX == 0) {
                dest.writeByte((byte) (0x00));
                } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(startX);
                }
                if (startY == 0) {
                dest.writeByte((byte) (0x00));
                } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(startY);
                }
                if (endX == 0) {
                dest.writeByte((byte) (0x00));
                } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(endX);
                }
                if (endY == 0) {
                dest.writeByte((byte) (0x00));
                } else {
                dest.writeByte((byte) (0x01));
                dest.writeDouble(endY);
                }
                }

    @Override
    public int describeContents() {
        return 0;
    }

    public double getEndX() {
        return endX;
    }

    public double getEndY() {
        return endY;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationMaskingTapeId() {
        return myIdeaVisualizationMaskingTapeId;
    }

    public double getStartX() {
        return startX;
    }

    public double getStartY() {
        return startY;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationMaskingTapeId(int myIdeaVisualizationMaskingTapeId) {
        this.myIdeaVisualizationMaskingTapeId = myIdeaVisualizationMaskingTapeId;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    /**
     * Rebuilds tape points through the Parcel constructor. The containing details object passes
     * this field to createTypedArrayList to read its list of tape points.
     */
    public static final Parcelable.Creator<MyIdeaVisualizationMaskingTapeEndPoint> CREATOR = new Parcelable.Creator<MyIdeaVisualizationMaskingTapeEndPoint>() {
                @Override
                public MyIdeaVisualizationMaskingTapeEndPoint createFromParcel(Parcel in) {
                    return new MyIdeaVisualizationMaskingTapeEndPoint(in);
                }

                @Override
                public MyIdeaVisualizationMaskingTapeEndPoint[] newArray(int size) {
                    return new MyIdeaVisualizationMaskingTapeEndPoint[size];
                }
            };
}
