/*
 * Binds a layout holding a frame container and a title under a LinearLayout root. mapBindings
 * resolves three slots, and the constructor passes the frame and title to FrameTitleBaseBinding.
 * The only state is a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class FrameTitleBindingImpl extends FrameTitleBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public FrameTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, the frame at 1 and the title at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public FrameTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The frame comes from slot 1 as a FrameLayout; the root in slot 0 is kept by this class, not
    // passed to the base.
    super(bindingComponent, root, 0, (FrameLayout)bindings[1], (TextView)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Calling invalidateAll last means the first rebind is scheduled only after every field has
    // been set.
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
    // Returns true from invalidateAll until executeBindings runs.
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
    // The frame id takes slot 1, which the constructor casts to FrameLayout.
    sViewsWithIds.put(R.id.frame, 1);
    // The title id is mapped to slot 2,
    // which the constructor casts to TextView.
    sViewsWithIds.put(R.id.title, 2);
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
