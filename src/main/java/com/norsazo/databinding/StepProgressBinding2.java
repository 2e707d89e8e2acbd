/*
 * Holds typed references to a step-based form, which a subclass supplies. It has a horizontal step
 * indicator, a next button, an agreement check box, a scroll view and several containers and
 * texts. Three included sections are held as child bindings rather than views: two of one
 * delivery-address type and one progress-frame section. The class adds no binding logic of its
 * own.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

public abstract class StepProgressBinding2 extends ViewDataBinding {

    public final SimpleButton nextButton;


    public final HorizontalStepView stepView;


    public final AppCompatCheckBox agreeCheckBox;


    public final LinearLayout contentContainer;


    /**
     * The first and third sections share the type DeliveryAddressBaseBinding, so only their
     * position in the constructor tells them apart.
     */
    public final DeliveryAddressBaseBinding firstIncludedSection;


    /**
     * A child binding of a different type from the two sections around it; its views are reached
     * through its own fields.
     */
    public final ProgressFrameBaseBinding secondIncludedSection;


    public final LinearLayout sectionContainer;


    public final LinearLayout footerContainer;


    public final DeliveryAddressBaseBinding thirdIncludedSection;


    public final RelativeLayout bottomRelativeLayout;


    public final ScrollView scrollView;


    public final SimpleTextView titleText;


    public final SimpleTextView subtitleText;


    public final SimpleTextView actionText;

    /**
     * Arguments are stored in parameter order with no null check. Swapping the two
     * DeliveryAddressBaseBinding arguments, or the three SimpleTextView arguments, compiles and
     * runs without error but exchanges their references.
     */
    public StepProgressBinding2(Object bindingComponent, View root, int localFieldCount, SimpleButton nextButton, HorizontalStepView stepView, AppCompatCheckBox agreeCheckBox, LinearLayout contentContainer, DeliveryAddressBaseBinding firstIncludedSection, ProgressFrameBaseBinding secondIncludedSection, LinearLayout sectionContainer, LinearLayout footerContainer, DeliveryAddressBaseBinding thirdIncludedSection, RelativeLayout bottomRelativeLayout, ScrollView scrollView, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.nextButton = nextButton;
        this.stepView = stepView;
        this.agreeCheckBox = agreeCheckBox;
        this.contentContainer = contentContainer;
        this.firstIncludedSection = firstIncludedSection;
        this.secondIncludedSection = secondIncludedSection;
        this.sectionContainer = sectionContainer;
        this.footerContainer = footerContainer;
        this.thirdIncludedSection = thirdIncludedSection;
        this.bottomRelativeLayout = bottomRelativeLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
