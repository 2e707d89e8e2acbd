/*
 * Binds a colour palette screen that shows a RecyclerView and a progress bar under a LinearLayout
 * root. mapBindings fills three slots. The constructor gives slots 2 and 1 to
 * ProgressRecyclerBaseBinding and keeps slot 0. invalidateAll and executeBindings set and clear a
 * single dirty flag, because the binding has no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

public class ColorPaletteBindingImpl extends ProgressRecyclerBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public ColorPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the RecyclerView at 1 and the progress bar at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public ColorPaletteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The progress bar (slot 2) is passed before the RecyclerView (slot 1) because that is the
    // base constructor's order.
    super(bindingComponent, root, 0, (ProgressBar)bindings[2], (RecyclerView)bindings[1]);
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
    // A pending rebind exists from invalidateAll until the next executeBindings resets the flag to
    // 0.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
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
    // The ids map to 1 and 2, leaving 0 for the root.
    sViewsWithIds.put(R.id.rv_color_palete_all_color_for_product, 1);
    sViewsWithIds.put(R.id.color_progress_bar, 2);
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
