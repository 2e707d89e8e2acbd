/*
 * Binds the discount code panel: mapBindings resolves a LinearLayout root and twelve tagged views
 * into thirteen slots. The constructor forwards the twelve views to DiscountCodeBinding and keeps
 * the root here. The binding has no variables. Its dirty flag is set by invalidateAll, which also
 * schedules a rebind, and cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class DiscountCodeBindingImpl extends DiscountCodeBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public DiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0 and the twelve ids at 1 to 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  public DiscountCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is picked by the slot its id was given below. For example, tv_discount is slot
    // 10 and becomes discountText, while tv_discount_title is slot 9 and becomes discountTitle.
    // btn_remove_coupon_code is slot 4 and becomes the second argument, removeCouponButton. The
    // subtotal pair is reversed relative to slot order: slot 7 (tv_sub_total) is the value text
    // and slot 6 the title.
    super(bindingComponent, root, 0, (SimpleButton)bindings[3], (SimpleButton)bindings[4], (CardView)bindings[1], (SimpleEditText)bindings[2], (LinearLayout)bindings[8], (SimpleTextView)bindings[10], (SimpleTextView)bindings[5], (SimpleTextView)bindings[9], (SimpleTextView)bindings[12], (SimpleTextView)bindings[11], (SimpleTextView)bindings[7], (SimpleTextView)bindings[6]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clearing the root's tag happens before setRootTag so that the root carries this binding
    // instead.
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
    // Keep these slot numbers and the casts in the constructor in step, or construction fails with
    // a ClassCastException or gets the wrong view.
    sViewsWithIds.put(R.id.cvDiscountLayout, 1);
    sViewsWithIds.put(R.id.ed_discount_code_shopping_cart, 2);
    sViewsWithIds.put(R.id.btn_apply_coupon_code, 3);
    sViewsWithIds.put(R.id.btn_remove_coupon_code, 4);
    sViewsWithIds.put(R.id.tv_discount_applied_title, 5);
    sViewsWithIds.put(R.id.tv_sub_total_title, 6);
    sViewsWithIds.put(R.id.tv_sub_total, 7);
    sViewsWithIds.put(R.id.llDiscountPrice, 8);
    sViewsWithIds.put(R.id.tv_discount_title, 9);
    sViewsWithIds.put(R.id.tv_discount, 10);
    sViewsWithIds.put(R.id.tv_estimated_delivery_title, 11);
    sViewsWithIds.put(R.id.tv_estimated_delivery_cost, 12);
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
