/*
 * Holds final references to a LinearLayout container, a text view and a plain divider View. A
 * subclass sets them once through the constructor, which also passes its local field count on to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ContainerBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SimpleTextView textView;

  @NonNull
  public final View divider;

  public ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SimpleTextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
    this.divider = divider;
  }
}
