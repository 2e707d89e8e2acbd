/*
 * Abstract data-binding base for a layout with two images, two buttons, a title text and a
 * progress bar. The subclass supplies every view through the constructor, which passes the binding
 * component, root and local field count to ViewDataBinding and then stores each view in a final
 * field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  public final AppCompatImageView productImage;

  public final AppCompatButton primaryButton;

  public final SimpleTextView titleView;

  /**
   * A binding of an included layout rather than a single view, so its own views are reached
   * through this nested binding.
   */
  public final ProfileRegistrationBinding priceInfo;

  public final ProgressBar loadingBar;

  public final AppCompatButton secondaryButton;

  public final ShapeableImageView productShapeImage;

  public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView productImage, AppCompatButton primaryButton, SimpleTextView titleView,
      ProfileRegistrationBinding priceInfo, ProgressBar loadingBar,
      AppCompatButton secondaryButton, ShapeableImageView productShapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.primaryButton = primaryButton;
    this.titleView = titleView;
    this.priceInfo = priceInfo;
    this.loadingBar = loadingBar;
    this.secondaryButton = secondaryButton;
    this.productShapeImage = productShapeImage;
  }
}
