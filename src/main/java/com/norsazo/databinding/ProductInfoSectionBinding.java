/*
 * Binds a layout of a LinearLayout and a SimpleTextView, passing both to the superclass and
 * keeping the root LinearLayout in sectionLayout. mapBindings fills a 3-slot array from the two id
 * entries, with the root at slot 0. The long constructor casts them, clears the root's tag, stores
 * this binding on rootView and invalidates. The flag methods only set, clear and test mDirtyFlags
 * under the object lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

/**
 * Product Info Section
 */
public class ProductInfoSectionBinding extends TextItemBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 2 and then slot 1 feed the superclass in that order: the LinearLayout first, then the
    // SimpleTextView.
    sViewsWithIds.put(R.id.product_details_page_product_info_section_parent, 2);
    sViewsWithIds.put(R.id.product_info_section_heading_product_details_page, 1);
  }
  @NonNull
  public final LinearLayout sectionLayout;

  /**
   * -1 marks the binding dirty from construction until invalidateAll sets 1 and executeBindings
   * sets 0.
   */
  public long mDirtyFlags = -1L;

  /**
   * Constructor for product info section
   */
  public ProductInfoSectionBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    // The count of 3 covers the root at slot 0 plus the two id entries.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
  }

  public ProductInfoSectionBinding(final DataBindingComponent bindingComponent,
      final View rootView,
      final Object[] objects) {
    super(bindingComponent, rootView, 0
        , (LinearLayout) objects[2]
        , (SimpleTextView) objects[1]
    );
    this.sectionLayout = (LinearLayout) objects[0];
    this.sectionLayout.setTag(null);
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
        // Accepts every variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
