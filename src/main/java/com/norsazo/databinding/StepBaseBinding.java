/*
 * Abstract data-binding holder for a checkout-step layout. It holds a HorizontalStepView, header
 * and footer RelativeLayouts, a NestedScrollView, a LinearLayout, an ImageView, several
 * SimpleTextViews and a nested progress binding. A subclass maps these from the inflated tree and
 * passes them to the constructor. The constructor stores each in a public final field and keeps no
 * other state.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class StepBaseBinding extends ViewDataBinding {

    public final SimpleTextView tagLine1;

    public final SimpleTextView tagLine2;

    public final RelativeLayout shoppingFooter;

    public final NestedScrollView svCheckout;

    public final HorizontalStepView cartState;

    public final LinearLayout linearLayoutBase;

    public final RelativeLayout rlShoppingHeader;

    public final ImageView shoppingCartIcon;

    /**
     * Holds a binding object of type ProgressFrameBaseBinding, not a view; its views are reached
     * through that object's own fields.
     */
    public final ProgressFrameBaseBinding progresBar;

    public final SimpleTextView tvShoppingCardNo;

    public final SimpleTextView tvShoppingCartTotal;

    public final SimpleTextView tvTitle;

    /**
     * Parameters are not in field-declaration order: cartState and shoppingFooter come first.
     * Subclasses must pass views in this constructor's order, not the order in which the fields
     * are listed.
     */
    public StepBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                           final HorizontalStepView cartState, final RelativeLayout shoppingFooter,
                           final SimpleTextView tagLine1, final SimpleTextView tagLine2,
                           final ImageView shoppingCartIcon, final ProgressFrameBaseBinding progresBar,
                           final LinearLayout linearLayoutBase, final RelativeLayout rlShoppingHeader,
                           final NestedScrollView svCheckout, final SimpleTextView tvShoppingCardNo,
                           final SimpleTextView tvShoppingCartTotal, final SimpleTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cartState = cartState;
        this.shoppingFooter = shoppingFooter;
        this.tagLine1 = tagLine1;
        this.tagLine2 = tagLine2;
        this.shoppingCartIcon = shoppingCartIcon;
        this.progresBar = progresBar;
        this.linearLayoutBase = linearLayoutBase;
        this.rlShoppingHeader = rlShoppingHeader;
        this.svCheckout = svCheckout;
        this.tvShoppingCardNo = tvShoppingCardNo;
        this.tvShoppingCartTotal = tvShoppingCartTotal;
        this.tvTitle = tvTitle;
    }
}
