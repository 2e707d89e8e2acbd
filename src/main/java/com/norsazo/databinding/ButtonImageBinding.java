/*
 * Holds references to the two views of a layout that pairs an action button with an image, fixed
 * once when a generated subclass passes them to the constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;

public abstract class ButtonImageBinding extends ViewDataBinding {
  public final SimpleButton actionButton;
  
  public final ImageView imageView;
  
  /**
   * The component, root and local field count go to ViewDataBinding unchanged before the two views
   * are stored.
   */
  public ButtonImageBinding(Object bindingComponent, View root, int localFieldCount, SimpleButton actionButton, ImageView imageView) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.imageView = imageView;
  }
}
