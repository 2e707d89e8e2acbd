package com.norsazo.model;

import android.os.Parcelable;

import com.norsazo.IdeaItemType;

/**
 * An item of an idea (colour, product, note, photo, visualization, wall type). Items are sorted by
 * getIdeaDate and shown by getType.
 */
public interface IdeaItem extends Parcelable {

    /**
     * As Parcelables, implementations must read their fields back in the order written.
     */
    IdeaItemType getType();

    long getIdeaDate();
}
