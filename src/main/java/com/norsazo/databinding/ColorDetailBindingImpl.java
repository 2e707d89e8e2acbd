/*
 * Binds the colour detail screen: a ScrollView root with eight tagged views is resolved by
 * mapBindings into a nine-slot array. The constructor passes eight of those slots to
 * ProductDetailBaseBinding and keeps slot 0 as rootScrollView. There are no variables.
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only resets
 * that mark.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ColorDetailBindingImpl extends ProductDetailBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final ScrollView rootScrollView;
  
  public long mDirtyFlags = -1L;
  
  public ColorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 9 is the root slot plus the eight ids from sViewsWithIds (1 to 8).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  
  public ColorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match both the view class in the layout and the parameter order of
    // ProductDetailBaseBinding's constructor, which differs from slot order. For example, slot 6,
    // color_detail_buy_tester_text_view, is the first argument as a SimpleTextView, and slot 2,
    // color_detail_find_products_button, is the second as a SimpleButton. A mismatch fails with
    // ClassCastException during construction.
    super(bindingComponent, root, 0, (SimpleTextView)bindings[6], (SimpleButton)bindings[2], (ImageView)bindings[1], (ImageView)bindings[8], (ImageView)bindings[5], (SimpleTextView)bindings[7], (RelativeLayout)bindings[4], (View)bindings[3]);
    // The root is not passed to the base class, so this class keeps it in its own field.
    this.rootScrollView = (ScrollView)bindings[0];
    this.rootScrollView.setTag(null);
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
    // Slots run from 1 to 8 in the order the ids are put here, which is not the order the
    // constructor passes them on.
    sViewsWithIds.put(R.id.color_detail_paint_box_image, 1);
    sViewsWithIds.put(R.id.color_detail_find_products_button, 2);
    sViewsWithIds.put(R.id.color_detail_tester_line, 3);
    sViewsWithIds.put(R.id.color_detail_tester_layout, 4);
    sViewsWithIds.put(R.id.color_detail_tester_image, 5);
    sViewsWithIds.put(R.id.color_detail_buy_tester_text_view, 6);
    sViewsWithIds.put(R.id.color_detail_tester_in_this_color_text_view, 7);
    sViewsWithIds.put(R.id.color_detail_tester_arrow_image, 8);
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
