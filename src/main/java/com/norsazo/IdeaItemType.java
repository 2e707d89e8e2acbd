package com.norsazo;

/**
 * Kinds of items shown in an idea.
 */
public enum IdeaItemType {
    COLOR_TYPE,
    EMPTY_TYPE,
    IDEA_TYPE,
    NOTE_TYPE,
    PHOTO_TYPE,
    PRODUCT_TYPE,
    VISUALIZATION_TYPE,
    WALL_TYPE
}
