/*
 * Holds a frame container and a title text view, set once by the constructor of a generated
 * subclass.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleLayoutBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;
  
  public final TextView titleText;
  
  public FrameTitleLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.frameLayout = frameLayout;
    this.titleText = titleText;
  }
}
