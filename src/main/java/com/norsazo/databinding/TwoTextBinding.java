/*
 * Holds two text views, a primary and a secondary, assigned once by a generated subclass's
 * constructor.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TwoTextBinding extends ViewDataBinding {
  public final SimpleTextView primaryText;
  
  public final SimpleTextView secondaryText;
  
  public TwoTextBinding(Object bindingComponent, View root, int localFieldCount, SimpleTextView primaryText, SimpleTextView secondaryText) {
    super(bindingComponent, root, localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
