/*
 * Abstract holder for a multi-step form layout's views, filled once by its constructor and exposed
 * as final public fields. The first three arguments go to ViewDataBinding. The rest are two
 * SimpleButtons, a HorizontalStepView, an AppCompatCheckBox, four LinearLayouts, a nested
 * ProgressFrameBaseBinding, three RelativeLayouts, a NestedScrollView and 27 SimpleTextViews. Each
 * argument is stored in exactly one field and each field receives exactly one argument, so the
 * class holds nothing beyond these references. Subclasses must pass views in parameter order,
 * which differs from the order of the field declarations.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;

/**
 * StepProgressBinding View
 */

public abstract class StepProgressBinding extends ViewDataBinding {
  /**
   * Container layout
   *
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Included progress frame binding
   *
   */
  @NonNull
  public final ProgressFrameBaseBinding includedBinding;

  /**
   * Section layout
   *
   */
  @NonNull
  public final LinearLayout sectionLayout;

  /**
   * Bottom layout
   *
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Footer layout
   *
   */
  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Header Layout
   *
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Middle Layout
   *
   */
  @NonNull
  public final RelativeLayout middleLayout;

  /**
   * Content layout
   *
   */
  @NonNull
  public final RelativeLayout contentLayout;
  /**
   * Primary button
   *
   */
  @NonNull
  public final SimpleButton primaryButton;
  /**
   * Secondary button
   *
   */
  @NonNull
  public final SimpleButton secondaryButton;
  /**
   * scroll View
   *
   */
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * Simple text view 1
   *
   */
  @NonNull
  public final SimpleTextView textLabel1;
  /**
   * Simple text view 2
   *
   */
  @NonNull
  public final SimpleTextView textLabel2;
  /**
   * Simple text view 3
   *
   */
  @NonNull
  public final SimpleTextView textLabel3;
  /**
   * Simple text view 4
   *
   */
  @NonNull
  public final SimpleTextView textLabel4;
  /**
   * Simple text view 5
   *
   */
  @NonNull
  public final SimpleTextView textLabel5;
  /**
   * Simple text view 6
   *
   */
  @NonNull
  public final SimpleTextView textLabel6;
  /**
   * Simple text view 7
   *
   */
  @NonNull
  public final SimpleTextView textLabel7;
  /**
   * Simple text view 8
   *
   */
  @NonNull
  public final SimpleTextView textLabel8;
  /**
   * Simple text view 9
   *
   */
  @NonNull
  public final SimpleTextView textLabel9;
  /**
   * Simple text view 10
   *
   */
  @NonNull
  public final SimpleTextView textLabel10;
  /**
   * Simple text view 11
   *
   */
  @NonNull
  public final SimpleTextView textLabel11;
  /**
   * Simple text view 12
   *
   */
  @NonNull
  public final SimpleTextView textLabel12;
  /**
   * Simple text view 13
   *
   */
  @NonNull
  public final SimpleTextView textLabel13;
  /**
   * Simple text view 14
   *
   */
  @NonNull
  public final SimpleTextView textLabel14;
  /**
   * Simple text view 15
   *
   */
  @NonNull
  public final SimpleTextView textLabel15;
  /**
   * Simple text view 16
   *
   */
  @NonNull
  public final SimpleTextView textLabel16;
  /**
   * Simple text view 17
   *
   */
  @NonNull
  public final SimpleTextView textLabel17;
  /**
   * Simple text view 18
   *
   */
  @NonNull
  public final SimpleTextView textLabel18;
  /**
   * Simple text view 19
   *
   */
  @NonNull
  public final SimpleTextView textLabel19;
  /**
   * Simple text view 20
   *
   */
  @NonNull
  public final SimpleTextView textLabel20;
  /**
   * Simple text view 21
   *
   */
  @NonNull
  public final SimpleTextView textLabel21;
  /**
   * Simple text view 22
   *
   */
  @NonNull
  public final SimpleTextView textLabel22;
  /**
   * Simple text view 23
   *
   */
  @NonNull
  public final SimpleTextView textLabel23;
  /**
   * Simple text view 24
   *
   */
  @NonNull
  public final SimpleTextView textLabel24;
  /**
   * Simple text view 25
   *
   */
  @NonNull
  public final SimpleTextView textLabel25;
  /**
   * Simple text view 26
   *
   */
  @NonNull
  public final SimpleTextView textLabel26;
  /**
   * Simple text view 27
   *
   */
  @NonNull
  public final SimpleTextView textLabel27;
  /**
   * Horizontal step view
   *
   */
  @NonNull
  public final HorizontalStepView stepView;
  /**
   * check box
   *
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * Constructor for the StepProgressBinding
   */
  @SuppressWarnings("all")
  public StepProgressBinding(final Object bindingComponent,
                             final View decorView,
                             final int dummyNo,
                             final SimpleButton primary,
                             final SimpleButton secondary,
                             final HorizontalStepView stepProgress,
                             final AppCompatCheckBox checkBox,
                             final LinearLayout containerLayout,
                             final ProgressFrameBaseBinding included,
                             final LinearLayout sectionLayout,
                             final LinearLayout bottomLayout,
                             final LinearLayout footerLayout,
                             final RelativeLayout headerLayout,
                             final RelativeLayout middleLayout,
                             final RelativeLayout contentLayout,
                             final NestedScrollView nestedScrollView,
                             final SimpleTextView textView1,
                             final SimpleTextView textView2,
                             final SimpleTextView textView3,
                             final SimpleTextView textView4,
                             final SimpleTextView textView5,
                             final SimpleTextView textView6,
                             final SimpleTextView textView7,
                             final SimpleTextView textView8,
                             final SimpleTextView textView9,
                             final SimpleTextView textView10,
                             final SimpleTextView textView11,
                             final SimpleTextView textView12,
                             final SimpleTextView textView13,
                             final SimpleTextView textView14,
                             final SimpleTextView textView15,
                             final SimpleTextView textView16,
                             final SimpleTextView textView17,
                             final SimpleTextView textView18,
                             final SimpleTextView textView19,
                             final SimpleTextView textView20,
                             final SimpleTextView textView21,
                             final SimpleTextView textView22,
                             final SimpleTextView textView23,
                             final SimpleTextView textView24,
                             final SimpleTextView textView25,
                             final SimpleTextView textView26,
                             final SimpleTextView textView27) {

    // dummyNo passes straight through as ViewDataBinding's local field count; nothing in this
    // class observes fields.
    super(bindingComponent, decorView, dummyNo);
    // The buttons come first in the argument list even though their fields are declared after the
    // layouts.
    primaryButton = primary;
    secondaryButton = secondary;
    // The step view is the third view argument, between the buttons and the check box.
    stepView = stepProgress;
    // The parameter shares the field's name, so the this. qualifier is required; without it the
    // assignment would target the parameter and leave the final field unassigned, which does not
    // compile.
    this.checkBox = checkBox;
    // containerLayout precedes the included binding in the argument order, which separates it from
    // the other three LinearLayouts.
    this.containerLayout = containerLayout;
    // The nested ProgressFrameBaseBinding is only stored; this class makes no call on it, so any
    // invalidation or execution of it is up to code that uses the field.
    includedBinding = included;

    // Same-named parameters again need this.; the four LinearLayout and three RelativeLayout
    // arguments are interchangeable to the compiler, so a swapped pair compiles and wires the
    // wrong view.
    this.sectionLayout = sectionLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.middleLayout = middleLayout;
    this.contentLayout = contentLayout;
    // This is the only parameter in the layout group named differently from its field, so this. is
    // optional here.
    this.scrollView = nestedScrollView;

    // textViewN goes to textLabelN for every N from 1 to 27. All 27 share the SimpleTextView type,
    // so the number is the only link between a label field and the argument position a subclass
    // fills.
    textLabel1 = textView1;
    textLabel2 = textView2;
    textLabel3 = textView3;
    textLabel4 = textView4;
    textLabel5 = textView5;
    textLabel6 = textView6;
    textLabel7 = textView7;
    textLabel8 = textView8;
    textLabel9 = textView9;
    textLabel10 = textView10;
    textLabel11 = textView11;
    textLabel12 = textView12;
    textLabel13 = textView13;
    textLabel14 = textView14;
    textLabel15 = textView15;
    textLabel16 = textView16;
    textLabel17 = textView17;
    textLabel18 = textView18;
    textLabel19 = textView19;
    textLabel20 = textView20;
    textLabel21 = textView21;
    textLabel22 = textView22;
    textLabel23 = textView23;
    textLabel24 = textView24;
    textLabel25 = textView25;
    textLabel26 = textView26;
    // The last argument is textView27, so a subclass that passes fewer than 27 labels fails to
    // compile rather than leaving a field unset.
    textLabel27 = textView27;
  }
}
