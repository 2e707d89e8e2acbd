/*
 * Keeps a final reference to one text view, handed in once by a subclass along with the local
 * field count passed to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextViewBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleTextView textView;

  public TextViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
