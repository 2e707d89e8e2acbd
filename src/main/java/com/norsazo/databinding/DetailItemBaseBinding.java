/*
 * Holds fixed references to the views of a detail item: an image, a title and a subtitle text, a
 * divider and a content layout, each set once by a subclass constructor. The constructor takes
 * titleText before subtitleText, which differs from the field declaration order, so subclasses
 * must follow the parameter list.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class DetailItemBaseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final SimpleTextView subtitleText;

  public final View divider;

  public final LinearLayout contentLayout;

  public final SimpleTextView titleText;

  public DetailItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SimpleTextView titleText, SimpleTextView subtitleText, View divider,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
  }
}
