/*
 * Abstract base that holds an ImageView and a RecyclerView as public final fields, set once by its
 * constructor.
 */
package com.norsazo.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class ImageListBinding extends ViewDataBinding {
  public final android.widget.ImageView imageView;

  public final androidx.recyclerview.widget.RecyclerView imagesRecyclerView;

  public ImageListBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, android.widget.ImageView imageView,
      androidx.recyclerview.widget.RecyclerView imagesRecyclerView) {
    // The local field count passes through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imagesRecyclerView = imagesRecyclerView;
  }
}
