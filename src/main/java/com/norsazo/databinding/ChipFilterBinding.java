/*
 * Abstract base that holds two views, a ChipGroup and a SimpleTextView, as final public fields. A
 * subclass's constructor must supply both.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipFilterBinding extends ViewDataBinding {
  public final ChipGroup chipGroup;

  public final SimpleTextView headingText;

  public ChipFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup, SimpleTextView headingText) {
    // The local field count passes through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.headingText = headingText;
  }
}
