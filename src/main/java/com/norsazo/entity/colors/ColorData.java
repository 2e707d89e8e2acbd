package com.norsazo.entity.colors;

/**
 * An item shown in a colour list: a catalogue colour or a colour of a sub-collection. type() tells
 * them apart (1 for Color, 2 for TrendsSubCollectionColor).
 */
public interface ColorData {

    /**
     * A new kind of list item needs a value other than 1 and 2, or it cannot be told apart.
     */
    int type();
}
