/*
 * Holds the root layout, a colour swatch view and a colour name text for generated subclasses.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ColorCodeBinding2 extends ViewDataBinding {
  public final LinearLayout rootLayout;
  
  public final View colorCodeView;
  
  public final SimpleTextView colorNameText;
  
  /**
   * The parameter order (name text before swatch view) differs from the field order, so subclasses
   * must pass the views in this order.
   */
  public ColorCodeBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, SimpleTextView colorNameText, View colorCodeView) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.colorNameText = colorNameText;
    this.colorCodeView = colorCodeView;
  }
}
