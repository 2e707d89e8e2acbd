/*
 * Holds one trend collection read from JSON by Gson through its field mappings, and passes it
 * between Android components as a Parcelable. Instances are built empty, by Gson, or from a Parcel
 * through CREATOR. The Parcel constructor and writeToParcel must handle fields in the same order:
 * the int id, four strings, a presence byte plus an int for rank, then colorOfTheYear.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrendsCollection implements Parcelable {

    private int trendCollectionId;

    @SerializedName("color_collection_id")
    @Expose
    private String colorCollectionId;

    @SerializedName("display_description")
    @Expose
    private String displayDescription;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("image_detail_filepath")
    @Expose
    private String imageDetailFilepath;


    /**
     * Declared as Integer rather than int so that a missing rank stays null. The parcel code
     * records that null with a marker byte.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;

    @SerializedName("sub_collections")
    @Expose
    private List<TrendsSubCollection> trendsSubCollectionList;

    @SerializedName("color_of_the_year")
    @Expose
    private String colorOfTheYear;

    public TrendsCollection() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any reordering or added field
     * must change both methods together, or every later read picks up the wrong bytes.
     */
    public TrendsCollection(Parcel in) {
        trendCollectionId = in.readInt();
        colorCollectionId = in.readString();
        displayDescription = in.readString();
        displayName = in.readString();
        imageDetailFilepath = in.readString();
        // Byte 0 means rank was null when written and no int follows. Any other value means the
        // next int is the rank.
        if (in.readByte() == 0) {
            rank = null;
        } else {
            rank = in.readInt();
        }
        colorOfTheYear = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<TrendsCollection> CREATOR = new Creator<TrendsCollection>() {
        @Override
        public TrendsCollection createFromParcel(Parcel in) {
            return new TrendsCollection(in);
        }

        @Override
        public TrendsCollection[] newArray(int size) {
            return new TrendsCollection[size];
        }
    };

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public String getColorOfTheYear() {
        return colorOfTheYear;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public Integer getRank() {
        return rank;
    }

    public int getTrendCollectionId() {
        return trendCollectionId;
    }

    public List<TrendsSubCollection> getTrendsSubCollectionList() {
        return trendsSubCollectionList;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public void setColorOfTheYear(String colorOfTheYear) {
        this.colorOfTheYear = colorOfTheYear;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public void setTrendsSubCollectionList(List<TrendsSubCollection> trendsSubCollectionList) {
        this.trendsSubCollectionList = trendsSubCollectionList;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(trendCollectionId);
        dest.writeString(colorCollectionId);
        dest.writeString(displayDescription);
        dest.writeString(displayName);
        dest.writeString(imageDetailFilepath);
        // Presence marker for the nullable rank. For example, rank 7 writes byte 1 and then int 7,
        // while a null rank writes only byte 0, which the Parcel constructor turns back into null.
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
        dest.writeString(colorOfTheYear);
    }
}
