/*
 * Abstract holder for an image row's two views, fixed once by the constructor: the first three
 * arguments go to ViewDataBinding, and the ImageView and RelativeLayout are copied into final
 * public fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ImageRowBinding Image View
 */
public abstract class ImageRowBinding extends ViewDataBinding {
  /**
   * Image view
   *
   */
  @NonNull
  public final ImageView imageView;
  /**
   * Root Layout
   *
   */
  @NonNull
  public final RelativeLayout rootLayout;
  /**
   * Constructor for image row binding
   */
  @SuppressWarnings("all")
  public ImageRowBinding(final Object bindingComponent,
                         final View decorView,
                         final int number,
                         final ImageView view,
                         final RelativeLayout imageLayout) {
    // The image comes before its containing layout in the argument list.
    super(bindingComponent, decorView, number);
    imageView = view;
    rootLayout = imageLayout;
  }
}
