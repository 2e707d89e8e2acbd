/*
 * A button whose text attribute is treated as a localization key and resolved through Localizer
 * when the view is inflated. setTextByTextId does the same lookup at runtime.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.norsazo.ResourceIds;
import com.norsazo.utils.Localizer;

public class SimpleButton extends AppCompatButton {
    public SimpleButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyTextAttribute(context, attributeSet);
    }

    public void applyTextAttribute(Context context, AttributeSet attributeSet) {
        // Index 1 of HINT_AND_TEXT_ATTRS holds the text key; the TypedArray is never recycled here.
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.HINT_AND_TEXT_ATTRS);
        final String textAttr = typedArray.getString(1);
        if(textAttr != null) {
            setTextByTextId(textAttr);
        }
    }

    /**
     * A null key is ignored, and any other key is looked up through Localizer before it is shown.
     */
    public void setTextByTextId(String textId) {
        if(textId != null) {
            setText(Localizer.getLocalizedString(getContext(), textId));
        }
    }
}
