/*
 * Binds a layout made of a FrameLayout and a ProgressBar, passing both views to the superclass and
 * tracking a pending-bind flag that no variable or field ever sets. mapBindings fills a 2-slot
 * array: slot 0 is the root frame and slot 1 is the bar. The long constructor forwards them,
 * clears the frame's tag, stores this binding on rootView and invalidates.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norsazo.hu.dulux.R;

/**
 * CyclicProgressBinding View
 */
public class CyclicProgressBinding extends ProgressFrameBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the bar needs an id entry; slot 0 is the root, hence the array size of 2.
    sViewsWithIds.put(R.id.progressBar_cyclic, 1);
  }

  public long mDirtyFlags = -1L;

  /**
   * Constructor for the cyclic progress binding
   */
  public CyclicProgressBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 2, sIncludes, sViewsWithIds));
  }

  public CyclicProgressBinding(final DataBindingComponent bindingComponent,
      final View rootView,
      final Object[] objects) {
    super(bindingComponent, rootView, 0
        , (FrameLayout) objects[0]
        , (ProgressBar) objects[1]
    );
    // This class keeps no root field of its own and clears the tag through the inherited
    // progressFrame instead.
    this.progressFrame.setTag(null);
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
