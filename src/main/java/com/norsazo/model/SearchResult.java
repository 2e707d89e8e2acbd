/*
 * Parcelable row for a search result list, holding titles, a colour hue and rgb string, and an
 * untyped tag. The type field, one of the SearchResultType ints, decides which class loader is
 * used to read the tag back from a Parcel. The constructor that takes a Parcel must read fields in
 * exactly the order writeToParcel writes them.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchResult implements Parcelable {

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
    private int type;
    private String primaryTitle;
    private String secondaryTitle;
    /**
     * Read back with the Color class loader when type is COLOR and the Products class loader
     * otherwise, so it needs to match the type.
     */
    private Object tag;
    /**
     * This field is not written to the Parcel, so it is null after a round trip.
     */
    private String collectionName;
    private String defaultHue;
    private String rgb;

    public SearchResult() {
    }

    public SearchResult(Parcel in) {
        this.type = in.readInt();
        this.primaryTitle = in.readString();
        this.secondaryTitle = in.readString();
        // type was already read, so it can pick the loader. For example, type 0 (COLOR) uses
        // Color's loader, while 1 (PRODUCT) or any other value uses Products'.
        Class<?> cls = (type == SearchResultType.COLOR ? Color.class : Products.class);
        this.tag = in.readValue(cls.getClassLoader());
        this.defaultHue = in.readString();
        this.rgb = in.readString();
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public String getDefaultHue() {
        return defaultHue;
    }

    public void setDefaultHue(String defaultHue) {
        this.defaultHue = defaultHue;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.type);
        parcel.writeString(this.primaryTitle);
        parcel.writeString(this.secondaryTitle);
        // writeValue records the value's kind along with it, and readValue relies on that record;
        // tag must be a type Parcel can write.
        parcel.writeValue(this.tag);
        parcel.writeString(this.defaultHue);
        parcel.writeString(this.rgb);
    }

    /**
     * With SOURCE retention, the annotation only guides the source code; at run time type is a
     * plain int, and nothing limits it to these values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchResultType {
        int COLOR = 0;
        int PRODUCT = 1;
    }
}
