/*
 * Holds a root LinearLayout, a RecyclerView, an image, and title and subtitle text views. Each is
 * assigned once in the constructor after ViewDataBinding has taken the binding component, root and
 * field count. Here the root layout is a field of the base class itself.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView recyclerView;

  public final ImageView imageView;

  public final SimpleTextView titleText;

  public final SimpleTextView subtitleText;

  public RecyclerListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, RecyclerView recyclerView, ImageView imageView,
      SimpleTextView titleText, SimpleTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
