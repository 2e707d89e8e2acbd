/*
 * Holds final references to the four views of an empty-state layout: a button, an image, a text
 * view and the ConstraintLayout root. A subclass hands them over once, and callers then reach each
 * view directly.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class EmptyStateBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleButton continueShoppingButton;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleTextView messageText;

  /**
   * Stores the views as given, without null checks; rootLayout is assigned here, so a subclass may
   * use it right after calling super.
   */
  public EmptyStateBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton continueShoppingButton, ImageView emptyImage, ConstraintLayout rootLayout,
      SimpleTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueShoppingButton = continueShoppingButton;
    this.emptyImage = emptyImage;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }
}
