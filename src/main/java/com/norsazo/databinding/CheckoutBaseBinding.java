/*
 * Abstract data-binding holder for a checkout screen. It gathers buttons, text views, layouts, a
 * radio group, a scroll view and a step view, plus one nested binding. A subclass maps the views
 * from the inflated layout and hands them to the constructor. The constructor stores each one in a
 * public final field so screen code can reach the views directly. The class holds no state beyond
 * these references, and every field is set once, during construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class CheckoutBaseBinding extends ViewDataBinding {

    /**
     * Holds a nested binding object rather than a view, so its views are reached through that
     * object's own fields.
     */
    public final ProgressFrameBaseBinding fullScreenProgressBar;

    public final LinearLayout llAddress;

    public final LinearLayout llOrderSummary;

    public final LinearLayout llRetryPayment;

    public final CustomRadioGroup radioGrpTerms;

    public final RelativeLayout relativeLayoutMain;

    public final ScrollView scrollViewRdbtns;

    public final HorizontalStepView stepView;

    public final SimpleTextView totalPriceTv;

    public final SimpleTextView tvTitle;

    public final SimpleTextView tvSubTitle;

    public final SimpleButton submitButton;

    /**
     * Parameters are not in field-declaration order: submitButton and stepView come first.
     * Subclasses must pass arguments in this constructor's order, not the order in which the
     * fields are listed.
     */
    public CheckoutBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
                               final SimpleButton submitButton, final HorizontalStepView stepView,
                               final ProgressFrameBaseBinding fullScreenProgressBar, final LinearLayout llAddress,
                               final LinearLayout llOrderSummary, final LinearLayout llRetryPayment,
                               final CustomRadioGroup radioGrpTerms, final RelativeLayout relativeLayoutMain,
                               final ScrollView scrollViewRdbtns, final SimpleTextView totalPriceTv,
                               final SimpleTextView tvTitle, final SimpleTextView tvSubTitle) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.stepView = stepView;
        this.fullScreenProgressBar = fullScreenProgressBar;
        this.llAddress = llAddress;
        this.llOrderSummary = llOrderSummary;
        this.llRetryPayment = llRetryPayment;
        this.radioGrpTerms = radioGrpTerms;
        this.relativeLayoutMain = relativeLayoutMain;
        this.scrollViewRdbtns = scrollViewRdbtns;
        this.totalPriceTv = totalPriceTv;
        this.tvTitle = tvTitle;
        this.tvSubTitle = tvSubTitle;
    }
}
