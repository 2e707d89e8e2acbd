/*
 * Holds a ConstraintLayout guideline, an info text view and a progress bar for subclasses. A
 * subclass constructor passes them in that order and they stay fixed afterwards, while the
 * remaining arguments go unchanged to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProgressGuideBaseBinding extends ViewDataBinding {
  public final Guideline progressGuideline;

  public final SimpleTextView infoText;

  public final ProgressBar progressBar;

  public ProgressGuideBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline progressGuideline, SimpleTextView infoText, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGuideline = progressGuideline;
    this.infoText = infoText;
    this.progressBar = progressBar;
  }
}
