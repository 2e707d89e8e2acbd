/*
 * Binds a layout made of a root LinearLayout and four inner LinearLayouts, with no data variables.
 * mapBindings fills a five-slot array using sViewsWithIds. The constructor passes slots 1 to 4 to
 * FourPanelBaseBinding in id order and keeps slot 0 as rootLayout. The dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it in between.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class CartActionsBinding extends FourPanelBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so ids start
   * at 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  /**
   * Starts at -1, but the constructor's invalidateAll replaces it with 1; only zero versus nonzero
   * matters to hasPendingBindings.
   */
  public long mDirtyFlags = -1L;
  
  public CartActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 5 covers the root slot plus the four ids put in sViewsWithIds, so indices 0 to 4
    // are filled.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  public CartActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout)bindings[1], (LinearLayout)bindings[2], (LinearLayout)bindings[3], (LinearLayout)bindings[4]);
    this.rootLayout = (LinearLayout)bindings[0];
    // Clearing the root's inflation tag comes before setRootTag, which records this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    // Taking the same monitor as hasPendingBindings and invalidateAll keeps the flag's read and
    // write consistent across threads.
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
    sViewsWithIds.put(R.id.iv_add_cart_product_details, 1);
    sViewsWithIds.put(R.id.iv_buy_from_retialer, 2);
    sViewsWithIds.put(R.id.iv_find_a_store, 3);
    sViewsWithIds.put(R.id.tv_buy_online_for_expert, 4);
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
