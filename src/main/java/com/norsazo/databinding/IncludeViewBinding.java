/*
 * Abstract base that stores one included view in a public final field and passes the remaining
 * arguments to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeViewBinding extends ViewDataBinding {
  public final View includeView;

  public IncludeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
  }
}
