/*
 * Binds a colour code row: mapBindings resolves the root and two tagged views into a three-slot
 * array, and the constructor hands them to ColorCodeBinding2. There are no variables, so a rebind
 * only clears the dirty flag that invalidateAll set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ColorCodeBindingImpl extends ColorCodeBinding2 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public long mDirtyFlags = -1L;
  
  public ColorCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 for the root plus view_color_code at 1 and tv_color_name at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  
  public ColorCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (tv_color_name) goes in as colorNameText and slot 1 (view_color_code) as
    // colorCodeView, matching the base constructor's order. The root is taken from slot 0 and
    // stored by the base class, so rootLayout is already set when its tag is cleared on the next
    // line.
    super(bindingComponent, root, 0, (LinearLayout)bindings[0], (SimpleTextView)bindings[2], (View)bindings[1]);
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
    // These slot numbers must agree with the casts in the constructor.
    sViewsWithIds.put(R.id.view_color_code, 1);
    sViewsWithIds.put(R.id.tv_color_name, 2);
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
