package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

/**
 * Holds the views of a list-with-button layout: an icon, a list, a message and an action button.
 */
public abstract class ListButtonBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final RecyclerView itemsRecycler;
  public final SimpleTextView messageText;
  public final SimpleButton actionButton;

  /**
   * The parameter order must match the field order, and each field is assigned once.
   */
  public ListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage,
      RecyclerView itemsRecycler, SimpleTextView messageText, SimpleButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.itemsRecycler = itemsRecycler;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }
}
