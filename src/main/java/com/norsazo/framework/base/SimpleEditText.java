/*
 * An edit text whose text and hint attributes are both treated as localization keys and resolved
 * through Localizer when the view is inflated. Index 1 of HINT_AND_TEXT_ATTRS holds the text key
 * and index 0 holds the hint key.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.norsazo.ResourceIds;
import com.norsazo.utils.Localizer;

public class SimpleEditText extends AppCompatEditText {
    public SimpleEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    /**
     * The text key is applied before the hint key, and a missing attribute leaves that property as
     * inflated.
     */
    public void applyAttributes(Context context, AttributeSet attributeSet) {
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.HINT_AND_TEXT_ATTRS);
        final String textAttr = typedArray.getString(1);
        if(textAttr != null) {
            setTextByTextId(textAttr);
        }
        final String hintAttr = typedArray.getString(0);
        if(hintAttr != null) {
            setHintByTextId(hintAttr);
        }
    }

    /**
     * A null key is ignored, so the current hint stays in place.
     */
    public void setHintByTextId(String textId) {
        if(textId != null) {
            setHint(Localizer.getLocalizedString(getContext(), textId));
        }
    }

    /**
     * Like the hint, the text key is passed through Localizer before it is set.
     */
    public void setTextByTextId(String textId) {
        if(textId != null) {
            setText(Localizer.getLocalizedString(getContext(), textId));
        }
    }
}
