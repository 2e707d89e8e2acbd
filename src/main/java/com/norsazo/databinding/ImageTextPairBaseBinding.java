/*
 * Abstract ViewDataBinding base holding two ImageViews and a SimpleTextView as public final
 * fields, all set once by the constructor from arguments a subclass supplies.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView imageStatic;
  public final android.widget.ImageView imageDynamic;
  public final com.norsazo.framework.base.SimpleTextView captionView;

  public ImageTextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView imageStatic
      , android.widget.ImageView imageDynamic
      , com.norsazo.framework.base.SimpleTextView captionView
  ) {
    // The superclass is set up first; the three views are assigned in parameter order afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageStatic = imageStatic;
    this.imageDynamic = imageDynamic;
    this.captionView = captionView;
  }
}
