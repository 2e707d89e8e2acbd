/*
 * Abstract holder that a concrete binding fills with a scrolling detail layout's views: a
 * NestedScrollView, an ImageView, a SimpleTextView, a SimpleButton, two LinearLayouts and two
 * RelativeLayouts. The constructor forwards its first three arguments to ViewDataBinding and
 * copies each view into a final public field, which is all it does. Arguments are positional and
 * ordered differently from the fields, so subclasses must follow the parameter list.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * ScrollDetailBinding view
 */

public abstract class ScrollDetailBinding extends ViewDataBinding {
  /**
   * scroll view
   *
   */
  @NonNull
  public final NestedScrollView scrollView;
  /**
   * image view
   *
   */
  @NonNull
  public final ImageView imageView;
  /**
   * text view
   *
   */
  @NonNull
  public final SimpleTextView messageText;
  /**
   * action button
   *
   */
  @NonNull
  public final SimpleButton actionButton;
  /**
   * top Layout
   *
   */
  @NonNull
  public final LinearLayout topLayout;
  /**
   * Toolbar Layout
   *
   */
  @NonNull
  public final RelativeLayout toolbarLayout;
  /**
   * body layout
   *
   */
  @NonNull
  public final LinearLayout bodyLayout;
  /**
   * footer layout
   *
   */
  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Constructor for scroll detail binding
   */
  @SuppressWarnings("all")
  public ScrollDetailBinding(final Object bindingComponent,
                             final View decorView,
                             final int dummyNum,
                             final SimpleButton button,
                             final ImageView image,
                             final LinearLayout topView,
                             final RelativeLayout toolbarView,
                             final LinearLayout bodyView,
                             final RelativeLayout footerView,
                             final NestedScrollView nestedScrollView,
                             final SimpleTextView textView) {
    // The button is the first view argument and the scroll view the second-to-last, unlike the
    // field order.
    super(bindingComponent, decorView, dummyNum);
    actionButton = button;
    imageView = image;
    topLayout = topView;
    // LinearLayout and RelativeLayout parameters alternate here, so swapping a same-typed pair
    // compiles unnoticed and wires the wrong view.
    toolbarLayout = toolbarView;
    bodyLayout = bodyView;
    footerLayout = footerView;
    scrollView = nestedScrollView;
    messageText = textView;
  }
}
