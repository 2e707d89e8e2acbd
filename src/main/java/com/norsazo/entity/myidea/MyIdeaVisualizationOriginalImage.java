/*
 * Links an original image path to a visualization and copies the link through a Parcel. The record
 * id goes as an int, the visualization id behind a presence byte, and then the path as a string.
 * The constructor and writeToParcel must keep this order in step.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;

public class MyIdeaVisualizationOriginalImage implements Parcelable {

        private int myIdeaVisualizationOriginalImageId;
        /**
         * Boxed so a missing visualization id can be carried. A null id is written as the single
         * byte 0x00.
         */
        private Long myIdeaVisualizationId;
        private String originalImagePath;

    public MyIdeaVisualizationOriginalImage() {
    }

    public MyIdeaVisualizationOriginalImage(Parcel in) {
        myIdeaVisualizationOriginalImageId = in.readInt();
                // A 0x00 marker means no long follows and the id stays null. Any other byte means
                // the next long is the id.
                myIdeaVisualizationId = in.readByte() == 0x00 ? null : in.readLong();
                originalImagePath = in.readString();
            }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(myIdeaVisualizationOriginalImageId);
                // Writes 0x01 and the long only for a non-null id. For id 42 the parcel holds 0x01
                // and then 42, and for null it holds just 0x00.
                if (myIdeaVisualizationId == null) {
                dest.writeByte((byte) (0x00));
                } else {
                dest.writeByte((byte) (0x01));
                dest.writeLong(myIdeaVisualizationId);
                }
                dest.writeString(originalImagePath);
            }

    @Override
    public int describeContents() {
        return 0;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationOriginalImageId() {
        return myIdeaVisualizationOriginalImageId;
    }

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationOriginalImageId(int myIdeaVisualizationOriginalImageId) {
        this.myIdeaVisualizationOriginalImageId = myIdeaVisualizationOriginalImageId;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }

    /**
     * Rebuilds the record through the Parcel constructor when the containing details object reads
     * it with readParcelable.
     */
    public static final Parcelable.Creator<MyIdeaVisualizationOriginalImage> CREATOR = new Parcelable.Creator<MyIdeaVisualizationOriginalImage>() {
                @Override
                public MyIdeaVisualizationOriginalImage createFromParcel(Parcel in) {
                    return new MyIdeaVisualizationOriginalImage(in);
                }

                @Override
                public MyIdeaVisualizationOriginalImage[] newArray(int size) {
                    return new MyIdeaVisualizationOriginalImage[size];
                }
            };
        }
