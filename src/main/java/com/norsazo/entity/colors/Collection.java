/*
 * Holds one color collection as parsed from JSON, with the @SerializedName annotations mapping
 * JSON keys onto fields, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move six fields in the same fixed order. layout and
 * familyList are not written, so a copy rebuilt from a Parcel has them null. The nested Layout
 * class holds the display settings read from the layout JSON object.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Collection implements Parcelable {


    /**
     * Has no Gson annotations, unlike the other fields, and is the first value written to and read
     * from a Parcel.
     */
    private int colorCollectionId;
    @SerializedName("collection_id")
    @Expose
    private String collectionId;

    @SerializedName("brand")
    @Expose
    private String brand;


    @SerializedName("image_detail_filepath")
    @Expose
    private String imageDetailFilepath;

    @SerializedName("layout")
    @Expose
    private Layout layout;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("rank")
    @Expose
    private Integer rank;


    /**
     * Filled from the JSON families array and not carried through a Parcel.
     */
    @SerializedName("families")
    @Expose
    private List<Family> familyList;


    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(int colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }


    public List<Family> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<Family> familyList) {
        this.familyList = familyList;
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them. A change to one must be
     * mirrored in the other, or later values are read from the wrong position.
     */
    public Collection(Parcel in) {
        colorCollectionId = in.readInt();
        brand = in.readString();
        collectionId = in.readString();
        imageDetailFilepath = in.readString();
        name = in.readString();
        // The flag byte tells whether an int follows: 0 means rank was null and nothing more was
        // written, so the int is read only for a nonzero flag.
        byte rankTmp = in.readByte();
        rank = rankTmp == 0 ? null : in.readInt();
    }

    /**
     * Android rebuilds instances through this public static field, which delegates to the Parcel
     * constructor; newArray returns an array of null slots.
     */
    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            return new Collection(in);
        }

        @Override
        public Collection[] newArray(int size) {
            return new Collection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(colorCollectionId);
        dest.writeString(brand);
        dest.writeString(collectionId);
        dest.writeString(imageDetailFilepath);
        dest.writeString(name);
        // Example: rank 7 writes byte 1 then int 7, while a null rank writes only byte 0, which
        // the reading constructor uses to skip the int.
        if (rank == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(rank);
        }
    }

    /**
     * Leaves all fields null or zero for Gson or the setters to fill.
     */
    public Collection() {
    }

    /**
     * Non-static inner class mapping the layout JSON object. Its Integer and Boolean fields stay
     * null when a key is absent from the JSON.
     */
    public class Layout {

        @SerializedName("chips_per_row")
        @Expose
        private Integer chipsPerRow;

        @SerializedName("collection_type")
        @Expose
        private String collectionType;

        @SerializedName("collection_type_id")
        @Expose
        private String collectionTypeId;

        @SerializedName("show_page_labels")
        @Expose
        private Boolean showPageLabels;

        @SerializedName("use_rows_for_columns")
        @Expose
        private Boolean useRowsForColumns;

        @SerializedName("use_rows_for_pages")
        @Expose
        private Boolean useRowsForPages;


        public Integer getChipsPerRow() {
            return chipsPerRow;
        }

        public void setChipsPerRow(Integer chipsPerRow) {
            this.chipsPerRow = chipsPerRow;
        }

        public String getCollectionType() {
            return collectionType;
        }

        public void setCollectionType(String collectionType) {
            this.collectionType = collectionType;
        }

        public String getCollectionTypeId() {
            return collectionTypeId;
        }

        public void setCollectionTypeId(String collectionTypeId) {
            this.collectionTypeId = collectionTypeId;
        }

        public Boolean getShowPageLabels() {
            return showPageLabels;
        }

        public void setShowPageLabels(Boolean showPageLabels) {
            this.showPageLabels = showPageLabels;
        }

        public Boolean getUseRowsForColumns() {
            return useRowsForColumns;
        }

        public void setUseRowsForColumns(Boolean useRowsForColumns) {
            this.useRowsForColumns = useRowsForColumns;
        }

        public Boolean getUseRowsForPages() {
            return useRowsForPages;
        }

        public void setUseRowsForPages(Boolean useRowsForPages) {
            this.useRowsForPages = useRowsForPages;
        }


    }

}
