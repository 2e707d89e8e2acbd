/*
 * Holds typed references to an icon, a title and three buttons, which a subclass supplies. The
 * observed-field count is forwarded to the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ThreeButtonBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final SimpleTextView titleText;


    public final SimpleButton firstButton;


    public final SimpleButton secondButton;


    public final SimpleButton thirdButton;

    /**
     * Parameters list the three buttons before the icon and title, unlike the field order above;
     * callers must follow this parameter order, and the three buttons share a type, so a
     * misordered call swaps them silently.
     */
    public ThreeButtonBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton firstButton, SimpleButton secondButton, SimpleButton thirdButton, ImageView iconImage, SimpleTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }
}
