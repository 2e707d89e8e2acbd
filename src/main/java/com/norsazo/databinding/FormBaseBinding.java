/*
 * Abstract data-binding holder for an address form. It holds Material text-input widgets, several
 * SimpleTextViews, a divider View and a nested CardBinding. A subclass locates these in the
 * inflated layout and passes them to the constructor. The constructor stores each in a public
 * final field so form code can read and write the inputs directly.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBaseBinding extends ViewDataBinding {

    /**
     * address1 has both a TextInputEditText and its TextInputLayout. city has only the edit text
     * and address2 only the layout, so code that handles address2 input must reach the edit text
     * through the layout.
     */
    public final TextInputEditText address1Et;

    public final TextInputLayout address1Layout;

    public final TextInputEditText cityEt;

    public final SimpleTextView address2TV;

    public final TextInputLayout address2Layout;

    public final SimpleTextView cityTV;

    /**
     * Holds a binding object of type CardBinding, not a view; its views are reached through that
     * object's own fields.
     */
    public final CardBinding addressCardLayout;

    public final SimpleTextView pinCodeTV;

    public final SimpleTextView mobileTV;

    public final SimpleTextView addressTextView;

    public final View address2Divider;

    public FormBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                           final TextInputEditText address1Et, final TextInputLayout address1Layout,
                           final TextInputEditText cityEt, final SimpleTextView address2TV,
                           final TextInputLayout address2Layout, final SimpleTextView cityTV,
                           final CardBinding addressCardLayout, final SimpleTextView pinCodeTV,
                           final SimpleTextView mobileTV, final SimpleTextView addressTextView,
                           final View address2Divider) {
        super(bindingComponent, root, localFieldCount);
        this.address1Et = address1Et;
        this.address1Layout = address1Layout;
        this.cityEt = cityEt;
        this.address2TV = address2TV;
        this.address2Layout = address2Layout;
        this.cityTV = cityTV;
        this.addressCardLayout = addressCardLayout;
        this.pinCodeTV = pinCodeTV;
        this.mobileTV = mobileTV;
        this.addressTextView = addressTextView;
        this.address2Divider = address2Divider;
    }

}
