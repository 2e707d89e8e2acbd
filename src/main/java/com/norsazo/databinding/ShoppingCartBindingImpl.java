/*
 * Binds the shopping cart screen, which has a RelativeLayout root, eleven tagged views and an
 * included full-screen progress bar layout with its own binding. mapBindings builds thirteen
 * slots, and the constructor passes the views and the included binding to StoreSearchBaseBinding.
 * The included binding is held in footerButton and registered as a child, so the two move
 * together. Invalidating this binding invalidates the child. Executing it executes the child. It
 * reports pending work if either one is dirty.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ShoppingCartBindingImpl extends StoreSearchBaseBinding {
  /**
   * Sized to the same thirteen slots as mapBindings; the include fills slot 1, between the root
   * and the ids.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  
  public static final SparseIntArray sViewsWithIds;
  
  public final RelativeLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  static {
    // The full screen progress bar layout is included as binding index 1 of the root.
    sIncludes.setIncludes(0, new String[] { "full_screen_progress_bar" }, new int[] { 1 }, new int[] { R.layout.full_screen_progress_bar });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.relative_layout_main, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_no_of_items, 4);
    sViewsWithIds.put(R.id.rlCart, 5);
    sViewsWithIds.put(R.id.rv_shopping_cart_list, 6);
    sViewsWithIds.put(R.id.checkout, 7);
    sViewsWithIds.put(R.id.tv_shopping_cart_total, 8);
    sViewsWithIds.put(R.id.btnProceedCheckout, 9);
    sViewsWithIds.put(R.id.rlEmptyCart, 10);
    sViewsWithIds.put(R.id.ivEmpty, 11);
    sViewsWithIds.put(R.id.btnContinueShopping, 12);
  }
  
  public ShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Thirteen slots: the root at 0, the included progress bar binding at 1 and the ids at 2 to
    // 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  
  public ShoppingCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is cast to ProgressFrameBaseBinding because it holds the include's binding, not a
    // view. This binding also passes a local field count of 1 where the others pass 0.
    super(bindingComponent, root, 1, (SimpleButton)bindings[12], (SimpleButton)bindings[9], (LinearLayout)bindings[7], (ProgressFrameBaseBinding)bindings[1], (ImageView)bindings[11], (RelativeLayout)bindings[2], (RelativeLayout)bindings[5], (RelativeLayout)bindings[10], (RecyclerView)bindings[6], (SimpleTextView)bindings[4], (SimpleTextView)bindings[8], (SimpleTextView)bindings[3]);
    // Registering the child makes this binding its parent, so the child is tied to this binding's
    // rebinds.
    setContainedBinding(this.footerButton);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    // The child's bindings run after this binding's flag is cleared, so both are up to date when
    // this returns.
    ViewDataBinding.executeBindingsOn(this.footerButton);
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // The child is checked after the lock is released, so its check does not run while holding
    // this binding's monitor.
    if (this.footerButton.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value 2 differs from the 1 used elsewhere in these bindings, but hasPendingBindings
      // only checks for nonzero.
      this.mDirtyFlags = 2L;
    } 
    // The child is marked dirty before this binding requests its rebind, so the next
    // executeBindings finds both pending.
    this.footerButton.invalidateAll();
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
