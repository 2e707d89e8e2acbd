/*
 * Holds a frame layout and a progress bar for subclasses, assigned once after ViewDataBinding
 * receives the binding component, root and local field count.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressFrameBaseBinding extends ViewDataBinding {
  public final FrameLayout progressFrame;

  public final ProgressBar progressBar;

  public ProgressFrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout progressFrame, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressFrame = progressFrame;
    this.progressBar = progressBar;
  }
}
