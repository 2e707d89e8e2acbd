/*
 * Describes a single colour (an id, a display name and an rgb string) that is parsed from JSON by
 * Gson and passed between Android components as a Parcelable. It also implements ColorData and
 * reports its kind through type(). The only declared constructor reads from a Parcel.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrendsSubCollectionColor implements Parcelable, ColorData {

    @SerializedName("colorCollectionColorId")
    @Expose
    private String colorCollectionColorId;

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("rgb")
    @Expose
    private String rgb;

    /**
     * Reads the three strings in the same order writeToParcel writes them, so the two methods must
     * change together.
     */
    public TrendsSubCollectionColor(Parcel in) {
        colorCollectionColorId = in.readString();
        displayName = in.readString();
        rgb = in.readString();
    }

    public static final Creator<TrendsSubCollectionColor> CREATOR = new Creator<TrendsSubCollectionColor>() {
        @Override
        public TrendsSubCollectionColor createFromParcel(Parcel in) {
            return new TrendsSubCollectionColor(in);
        }

        @Override
        public TrendsSubCollectionColor[] newArray(int size) {
            return new TrendsSubCollectionColor[size];
        }
    };

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRgb() {
        return rgb;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    /**
     * Returns the fixed value 2 for every instance of this class, regardless of any field.
     */
    @Override
    public int type() {
        return 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order (id, then name, then rgb) mirrors the Parcel constructor. A mismatch would
        // swap values on the receiving side.
        dest.writeString(colorCollectionColorId);
        dest.writeString(displayName);
        dest.writeString(rgb);
    }
}
