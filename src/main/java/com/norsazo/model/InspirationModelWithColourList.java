/*
 * Parcelable holder that pairs a TrendsCollection with a list of its colours and an optional
 * TrendsSubCollection. Only the collection and the colour list go through the Parcel, in that
 * order. The sub collection is never written, so an object rebuilt from a Parcel has a null
 * trendsSubCollection.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.entity.colors.TrendsSubCollectionColor;

import java.util.ArrayList;
import java.util.List;

public class InspirationModelWithColourList implements Parcelable {

    public static final Creator<InspirationModelWithColourList> CREATOR =
            new Creator<InspirationModelWithColourList>() {
                @Override
                public InspirationModelWithColourList createFromParcel(final Parcel in) {
                    return new InspirationModelWithColourList(in);
                }

                @Override
                public InspirationModelWithColourList[] newArray(final int size) {
                    return new InspirationModelWithColourList[size];
                }
            };
    /**
     * Starts empty, so a new instance returns an empty list rather than null. A Parcel round trip
     * of a null list gives back null, because createTypedArrayList returns null for a list written
     * as null.
     */
    public List<TrendsSubCollectionColor> listOfColours = new ArrayList<>();
    public TrendsSubCollection trendsSubCollection;
    public TrendsCollection trendsCollection;

    public InspirationModelWithColourList() {
    }

    /**
     * Only the collection is set here; the colour list stays empty until setListOfColours is
     * called.
     */
    public InspirationModelWithColourList(TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }

    /**
     * The read order has to match writeToParcel (collection first, then the list), or the list
     * would be read from the collection's bytes.
     */
    public InspirationModelWithColourList(final Parcel in) {
        trendsCollection = in.readParcelable(TrendsCollection.class.getClassLoader());
        listOfColours = in.createTypedArrayList(TrendsSubCollectionColor.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each element of listOfColours is written through its own writeToParcel, and the constructor
     * rebuilds it with TrendsSubCollectionColor.CREATOR.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeParcelable(trendsCollection, flags);
        dest.writeTypedList(listOfColours);
    }

    public List<TrendsSubCollectionColor> getListOfColours() {
        return listOfColours;
    }

    public void setListOfColours(final List<TrendsSubCollectionColor> listOfColours) {
        this.listOfColours = listOfColours;
    }

    public TrendsSubCollection getTrendsSubCollection() {
        return trendsSubCollection;
    }

    public void setTrendsSubCollection(final TrendsSubCollection trendsSubCollection) {
        this.trendsSubCollection = trendsSubCollection;
    }

    public TrendsCollection getTrendsCollection() {
        return trendsCollection;
    }

    public void setTrendsCollection(final TrendsCollection trendsCollection) {
        this.trendsCollection = trendsCollection;
    }
}
