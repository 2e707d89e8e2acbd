package com.norsazo;

import com.norsazo.hu.dulux.R;

/**
 * Attribute arrays read by the project widgets (SimpleButton, SimpleEditText, SimpleTextView).
 */
public final class ResourceIds {
    /** Index 0: the hint key, index 1: the text key (ascending ids, as obtainStyledAttributes needs). */
    public static final int[] HINT_AND_TEXT_ATTRS = {R.attr.hintId, R.attr.textId};

    /**
     * Holds constants only and is not meant to be instantiated.
     */
    private ResourceIds() {
    }
}
