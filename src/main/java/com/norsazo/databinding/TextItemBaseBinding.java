/*
 * Holds a content LinearLayout and one text view for subclasses, both set once in the constructor
 * after the remaining arguments go to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextItemBaseBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final SimpleTextView textView;

  public TextItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, SimpleTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.textView = textView;
  }
}
