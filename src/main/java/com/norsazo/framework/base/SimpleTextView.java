/*
 * A text view whose text attribute is treated as a localization key and resolved through Localizer
 * when the view is inflated. The hint entry at index 0 is not read here.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsazo.ResourceIds;
import com.norsazo.utils.Localizer;

public class SimpleTextView extends AppCompatTextView {
    public SimpleTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        applyAttributes(context, attributeSet);
    }

    public void applyAttributes(Context context, AttributeSet attributeSet) {
        final TypedArray typedArray = context.obtainStyledAttributes(attributeSet, ResourceIds.HINT_AND_TEXT_ATTRS);
        final String textAttr = typedArray.getString(1);
        if(textAttr != null) {
            setTextByTextId(textAttr);
        }
    }
    /**
     * A null key is ignored, and any other key is replaced by its localized string.
     */
    public void setTextByTextId(String textId) {
        if(textId != null) {
            setText(Localizer.getLocalizedString(getContext(), textId));
        }
    }
}
