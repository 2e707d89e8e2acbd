/*
 * Holds the colour-wall views as public final fields so callers can reach them by type. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * stores each view it is given.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class BaseColourWallBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleTextView colourWallHeading;

  /**
   * This is a nested binding rather than a view, so whoever builds this class must also drive its
   * invalidation and execution.
   */
  @NonNull
  public final NewsLetterItemBaseBinding newsLetterLayout;

  @NonNull
  public final LinearLayout pillarParent;

  @NonNull
  public final ProgressBar progressbar;

  public BaseColourWallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SimpleTextView colourWallHeading,
      NewsLetterItemBaseBinding newsLetterLayout, LinearLayout pillarParent,
      ProgressBar progressbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.colourWallHeading = colourWallHeading;
    this.newsLetterLayout = newsLetterLayout;
    this.pillarParent = pillarParent;
    this.progressbar = progressbar;
  }
}
