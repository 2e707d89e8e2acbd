/*
 * Binds a layout that holds a single RecyclerView under a LinearLayout root. mapBindings fills two
 * slots, and the constructor gives slot 1 to RecyclerViewBaseBinding and keeps slot 0.
 * invalidateAll marks a rebind as pending, and executeBindings clears the mark without touching
 * any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class RecyclerWidgetBinding2 extends RecyclerViewBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public RecyclerWidgetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and widget_recycler at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  
  public RecyclerWidgetBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the RecyclerView goes to the base class; the root stays in this class's field.
    super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      // A zero flag means executeBindings has run since the last invalidateAll.
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  static {
    // The sole tagged id, at slot 1, is the RecyclerView cast in the constructor.
    sViewsWithIds.put(R.id.widget_recycler, 1);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
