/*
 * Abstract ViewDataBinding base holding one ImageView and one plain View, both set once by its
 * constructor and exposed as public final fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IconDividerBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.ImageView icon;
  public final android.view.View divider;

  public IconDividerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView icon
      , android.view.View divider
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
  }
}
