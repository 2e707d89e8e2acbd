/*
 * Binds a layout whose root LinearLayout holds an inner LinearLayout and six text views, handing
 * those seven views to the ColorInfoBinding superclass. With no variables or observed fields,
 * binding only moves the dirty flag between pending and done.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class CartSummaryBinding2 extends ColorInfoBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 7 in the bindings array, one per view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSubtotalHeading, 1);
    sViewsWithIds.put(R.id.tvSubtotal, 2);
    sViewsWithIds.put(R.id.llDiscountLayout, 3);
    sViewsWithIds.put(R.id.tvTotalDiscountHeading, 4);
    sViewsWithIds.put(R.id.tvTotalDiscountPrice, 5);
    sViewsWithIds.put(R.id.tvEstimatedDeliveryHeading, 6);
    sViewsWithIds.put(R.id.tvEstimatedDelivery, 7);
  }

  public final LinearLayout rootLayout4;

  /**
   * Starts at all bits set so the binding counts as pending until the constructor calls invalidateAll().
   */
  public long mDirtyFlags = -1L;

  public CartSummaryBinding2(androidx.databinding.DataBindingComponent bindingScope, View root) {
    // 8 slots: the root at index 0 plus the seven mapped views.
    this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 8, sIncludes, sViewsWithIds));
  }

  public CartSummaryBinding2(androidx.databinding.DataBindingComponent bindingScope, View root,
      Object[] bindings) {
    // The slots follow the order of the superclass constructor's parameters, not slot order. Index
    // 3 is the only LinearLayout, so moving it breaks the cast or wires the wrong view.
    super(bindingScope, root, 0, (LinearLayout) bindings[3], (SimpleTextView) bindings[7], (SimpleTextView) bindings[6], (SimpleTextView) bindings[2], (SimpleTextView) bindings[1], (SimpleTextView) bindings[4], (SimpleTextView) bindings[5]);
    this.rootLayout4 = (LinearLayout) bindings[0];
    // Clears the tag on the root before setRootTag(root) is called with it.
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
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
  public void invalidateAll() {
    // Setting the flag to 1 keeps hasPendingBindings true until executeBindings resets it to 0;
    // requestRebind then schedules that pass.
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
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
