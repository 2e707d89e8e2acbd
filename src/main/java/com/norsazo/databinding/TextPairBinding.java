/*
 * Abstract data-binding base that keeps two text views, passed in by a subclass constructor and
 * stored in final fields after ViewDataBinding is set up.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TextPairBinding extends ViewDataBinding {
  public final SimpleTextView titleView;

  public final SimpleTextView subtitleView;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView titleView, SimpleTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
