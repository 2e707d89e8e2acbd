/*
 * Abstract ViewDataBinding base that keeps a LinearLayout, an ImageView, a SimpleTextView, a
 * SimpleButton and a RecyclerView as public final fields, all assigned once from constructor
 * arguments given by a concrete binding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBaseBinding extends ViewDataBinding {
  // views
  public final android.widget.LinearLayout headerLayout;
  public final android.widget.ImageView headerMoreView;
  public final com.norsazo.framework.base.SimpleTextView headerLabel;
  public final com.norsazo.framework.base.SimpleButton actionButton;
  public final androidx.recyclerview.widget.RecyclerView listView;

  public ListHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.LinearLayout headerLayout
      , android.widget.ImageView headerMoreView
      , com.norsazo.framework.base.SimpleTextView headerLabel
      , com.norsazo.framework.base.SimpleButton actionButton
      , androidx.recyclerview.widget.RecyclerView listView
  ) {
    // ViewDataBinding is set up with the given local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.headerMoreView = headerMoreView;
    this.headerLabel = headerLabel;
    this.actionButton = actionButton;
    this.listView = listView;
  }
}
