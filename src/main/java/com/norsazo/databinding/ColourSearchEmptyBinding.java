/*
 * Maps an inflated layout holding a RecyclerView, a LinearLayout, an ImageView and two
 * SimpleTextViews into typed references and tracks one pending-bind flag. mapBindings fills a
 * 6-slot array from sViewsWithIds. The long constructor casts slots 1 to 5 into the superclass,
 * keeps slot 0 as its own ConstraintLayout root, then calls invalidateAll. The flag methods share
 * mDirtyFlags under the object lock and never touch a view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

/**
 * class binding for colour search empty list
 */
public class ColourSearchEmptyBinding extends RecyclerListBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers 1 to 5 are each used once; 0 is left for the root, which gives the 6 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.ll_no_colour_search_result, 2);
    sViewsWithIds.put(R.id.rv_fragment_colour_search, 1);
    sViewsWithIds.put(R.id.search_image, 3);
    sViewsWithIds.put(R.id.tv_fragment__no_data_found_desc, 5);
    sViewsWithIds.put(R.id.tv_fragment_no_data_found_heading, 4);
  }
  @NonNull
  public final ConstraintLayout rootLayout2;

  public long mDirtyFlags = -1L;

  /**
   * Constructor for binding
   */
  public ColourSearchEmptyBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 6, sIncludes, sViewsWithIds));
  }

  public ColourSearchEmptyBinding(final DataBindingComponent bindingComponent,
      final View rootView,
      final Object[] objects) {
    // Casts follow the superclass parameter order, not slot order: slot 2 comes first and slot 1
    // second.
    super(bindingComponent, rootView, 0
        , (LinearLayout) objects[2]
        , (RecyclerView) objects[1]
        , (ImageView) objects[3]
        , (SimpleTextView) objects[5]
        , (SimpleTextView) objects[4]
    );
    this.rootLayout2 = (ConstraintLayout) objects[0];
    this.rootLayout2.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value marks work pending; requestRebind then schedules executeBindings, which
      // resets it to 0.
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
      // Reads under the same lock as the writers, so a value set by a concurrent invalidateAll is
      // seen whole.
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
        // Returns false for every field, so no observed change ever marks this binding dirty.
        return false;
    }
}
