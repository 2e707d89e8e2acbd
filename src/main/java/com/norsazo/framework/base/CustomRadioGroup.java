package com.norsazo.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.norsazo.hu.dulux.R;

/**
 * Vertical group of option rows (layout_radiobutton_options); the RadioButton @id/button of each
 * row sits below the row's root. Checking one row's button unchecks the others.
 */
public class CustomRadioGroup extends LinearLayout {

    public CustomRadioGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The button is looked up after super.addView. Children without @id/button are still added
        // but take no part in the exclusive checking.
        RadioButton button = child.findViewById(R.id.button);
        if (button != null) {
            // This replaces any checked-change listener already set on the button.
            button.setOnCheckedChangeListener((view, isChecked) -> {
                if (isChecked) {
                    for (int i = 0; i < getChildCount(); i++) {
                        RadioButton other = getChildAt(i).findViewById(R.id.button);
                        if (other != null && other != view) {
                            // setChecked(false) fires the other button's listener with isChecked
                            // false, which does nothing, so the loop does not recurse.
                            other.setChecked(false);
                        }
                    }
                }
            });
        }
    }

    /** The checked RadioButton, or null when none is checked. */
    public RadioButton getCheckedItem() {
        // A button checked before it was added is not cleared, so two can be checked; in that case
        // the first one in child order is returned.
        for (int i = 0; i < getChildCount(); i++) {
            RadioButton button = getChildAt(i).findViewById(R.id.button);
            if (button != null && button.isChecked()) {
                return button;
            }
        }
        return null;
    }
}
