/*
 * Abstract data-binding base holding references to eight views: three LinearLayouts, a
 * RecyclerView and four text views. A subclass finds the views and passes them to the constructor,
 * which hands the binding component, root and local field count to ViewDataBinding. Each reference
 * is stored in a final field, so it stays fixed for the life of the binding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ListSectionsBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final LinearLayout contentLayout;

  public final RecyclerView itemsRecycler;

  public final SimpleTextView titleText;

  public final SimpleTextView subtitleText;

  public final SimpleTextView priceText;

  public final SimpleTextView totalText;

  public ListSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout footerLayout, LinearLayout contentLayout,
      RecyclerView itemsRecycler, SimpleTextView titleText, SimpleTextView subtitleText,
      SimpleTextView priceText, SimpleTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.contentLayout = contentLayout;
    this.itemsRecycler = itemsRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.totalText = totalText;
  }
}
