/*
 * Gives callers direct, typed access to a LinearLayout root and six SimpleTextView children
 * through public final fields, so no id lookups are needed after binding. The class is abstract,
 * so a subclass must locate the views and pass them in, and the constructor stores each one
 * exactly as received.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColorInfoBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SimpleTextView firstText;
    public final SimpleTextView secondText;
    public final SimpleTextView thirdText;
    public final SimpleTextView fourthText;
    public final SimpleTextView fifthText;
    public final SimpleTextView sixthText;

    /**
     * Parameter order alone decides which view lands in which field, and all six text parameters
     * share one type, so a call that swaps two still compiles but shows text in the wrong view; a
     * null argument leaves its field null.
     */
    public ColorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
            SimpleTextView firstText, SimpleTextView secondText, SimpleTextView thirdText, SimpleTextView fourthText,
            SimpleTextView fifthText, SimpleTextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }
}
