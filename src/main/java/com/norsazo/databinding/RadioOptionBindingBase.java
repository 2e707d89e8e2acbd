/*
 * Keeps final references to a RadioButton and two text views, primary and secondary. A subclass
 * passes them once, with the local field count for ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class RadioOptionBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final SimpleTextView primaryText;

  @NonNull
  public final SimpleTextView secondaryText;

  /**
   * Both text views share a type, so swapping them at the call compiles but shows each text in the
   * other's place.
   */
  public RadioOptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, SimpleTextView primaryText, SimpleTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
