/*
 * Abstract holder that a concrete binding fills with the views of a detail layout: a root and an
 * inner ConstraintLayout, two SimpleTextViews, five TextViews, an ImageView and two plain Views.
 * Its only logic is the constructor, which forwards the first three arguments to ViewDataBinding
 * and copies each view argument into a final public field, so every reference is fixed once built.
 * Views are passed by position, and the parameter order differs from the field order, so a
 * subclass must follow the constructor's order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

/**
 * Detail view binding
 */
public abstract class ConstraintDetailBinding extends ViewDataBinding {
  /**
   * Root view
   *
   */
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Simple text view title
   *
   */
  @NonNull
  public final SimpleTextView titleText;
  /**
   * Simple text view name
   *
   */
  @NonNull
  public final SimpleTextView nameText;
  /**
   * Text view subtitle
   *
   */
  @NonNull
  public final TextView subtitleText;
  /**
   * Text view of text
   *
   */
  @NonNull
  public final TextView detailText;
  /**
   * Text view of size
   *
   */
  @NonNull
  public final TextView sizeText;
  /**
   * Text view of quantity
   *
   */
  @NonNull
  public final TextView quantityText;
  /**
   * Text view of price
   *
   */
  @NonNull
  public final TextView priceText;
  /**
   * Image view
   *
   */
  @NonNull
  public final ImageView thumbnailImage;
  /**
   * divider view
   *
   */
  @NonNull
  public final View dividerView;
  /**
   * separtor view
   *
   */
  @NonNull
  public final View separatorView;
  /**
   * info layout
   *
   */
  @NonNull
  public final ConstraintLayout infoLayout;
  /**
   * Constructor for constraint detail binding
   */
  @SuppressWarnings("all")
  public ConstraintDetailBinding(final Object bindingComponent,
                                 final View decorView,
                                 final int mainNumber,
                                 final ConstraintLayout rootView,
                                 final SimpleTextView textView1,
                                 final TextView textView2,
                                 final TextView textView3,
                                 final ImageView view,
                                 final View view1,
                                 final View separationView,
                                 final TextView priceTextView,
                                 final ConstraintLayout infoContainer,
                                 final SimpleTextView name,
                                 final TextView textView4,
                                 final TextView textView5) {
    // The third argument goes to ViewDataBinding as the number of local observable fields it makes
    // room for.
    super(bindingComponent, decorView, mainNumber);
    rootLayout = rootView;
    // textView1 becomes the title, while the later name parameter becomes nameText, so the two
    // SimpleTextView arguments must arrive in that order.
    titleText = textView1;
    subtitleText = textView2;
    detailText = textView3;
    thumbnailImage = view;
    dividerView = view1;
    separatorView = separationView;
    // Price comes after the two plain View arguments and before the inner layout in the argument
    // list.
    priceText = priceTextView;
    infoLayout = infoContainer;
    nameText = name;
    // The last two TextView arguments are size then quantity; swapping them still compiles but
    // wires each field to the other's view.
    sizeText = textView4;
    quantityText = textView5;
  }
}
