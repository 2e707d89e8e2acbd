/*
 * Keeps one final RadioButton reference, given once by a subclass along with the local field count
 * that goes on to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  public RadioButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
