/*
 * Placeholder idea item that carries no data: it reports IdeaItemType.EMPTY_TYPE and an idea date
 * of 0, and its Parcel round trip writes and reads nothing.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.norsazo.IdeaItemType;

public class AddIdeaItem implements IdeaItem {

    public static final Parcelable.Creator<AddIdeaItem> CREATOR = new Parcelable.Creator<AddIdeaItem>() {
        @Override
        public AddIdeaItem createFromParcel(Parcel in) {
            return new AddIdeaItem(in);
        }

        @Override
        public AddIdeaItem[] newArray(int size) {
            return new AddIdeaItem[size];
        }
    };

    public AddIdeaItem() {
    }

    /**
     * Reads nothing, which matches writeToParcel writing nothing; if fields are added, both sides
     * must read and write them in the same order.
     */
    public AddIdeaItem(Parcel in) {

    }

    @Override
    public IdeaItemType getType() {
        return IdeaItemType.EMPTY_TYPE;
    }

    @Override
    public long getIdeaDate() {
        return 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
