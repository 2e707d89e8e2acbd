/*
 * Keeps final references to a primary and a secondary text view, set once by a subclass through
 * the constructor. Both share a type, so swapped arguments would compile but exchange the two.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextPairBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleTextView primaryText;

  @NonNull
  public final SimpleTextView secondaryText;

  public TextPairBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView primaryText, SimpleTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
