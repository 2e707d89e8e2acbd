/*
 * Binds a row layout of an ImageView, two SimpleTextViews, a plain View and a LinearLayout under a
 * RelativeLayout root, which it keeps in rootLayout. mapBindings fills a 6-slot array from five id
 * entries plus the root at slot 0. The long constructor casts the slots into the superclass,
 * clears the root's tag, stores this binding on rootView and invalidates. The flag methods share
 * mDirtyFlags under the object lock and write no views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

/**
 * Binding for a recently viewed item
 */
public class RecentlyViewedItemBinding extends DetailItemBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 5 are used once each; slot 0 is the RelativeLayout root, so mapBindings gets 6.
    sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_iv, 2);
    sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_primary_name, 3);
    sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_secondary_name, 4);
    sViewsWithIds.put(R.id.recently_viewed_item_product_color_view, 5);
    sViewsWithIds.put(R.id.recently_viewed_item_product_color_view_ll, 1);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  /**
   * Constructor for recently viewed items
   */
  public RecentlyViewedItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
  }

  public RecentlyViewedItemBinding(final DataBindingComponent bindingComponent,
      final View rootView,
      final Object[] objects) {
    // Superclass order is the image at slot 2, the text views at slots 3 and then 4, the plain
    // View at 5, and last the LinearLayout at slot 1.
    super(bindingComponent, rootView, 0
        , (ImageView) objects[2]
        , (SimpleTextView) objects[3]
        , (SimpleTextView) objects[4]
        , (View) objects[5]
        , (LinearLayout) objects[1]
    );
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on rootView, so the library can return this same binding for
    // a view that is already bound.
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no field change, so observed-field events never mark this binding dirty.
        return false;
    }
}
