package com.norsazo;

/**
 * Kinds of items shown in an idea. The value is the item's view type in the idea list.
 */
public enum IdeaItemType {
    /**
     * The values serve as view types, so they must stay unique across the constants.
     */
    COLOR_TYPE(0),
    EMPTY_TYPE(1),
    IDEA_TYPE(2),
    NOTE_TYPE(3),
    PHOTO_TYPE(4),
    PRODUCT_TYPE(5),
    VISUALIZATION_TYPE(6),
    WALL_TYPE(7);

    private final int value;

    IdeaItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
