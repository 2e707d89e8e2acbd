/*
 * Binds an inflated cart-row layout to typed view references and keeps a dirty flag that only
 * invalidation sets. The short constructor has mapBindings walk the view tree into a 16-slot
 * array, placing each id-bearing view at the index given in sViewsWithIds. The long constructor
 * casts those slots, hands them to the superclass and marks itself dirty. invalidateAll,
 * executeBindings and hasPendingBindings share mDirtyFlags under this object's lock, and no
 * variable or observed field ever feeds into it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

/**
 * Cart product item binding
 */
public class CartProductItemBinding extends MultiIconBaseBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each entry maps a layout id to its slot in the mapped array; slots 1 to 15 are each used
    // once, and slot 0 is the root.
    sViewsWithIds.put(R.id.product_img_lyt, 2);
    sViewsWithIds.put(R.id.iv_productImage, 3);
    sViewsWithIds.put(R.id.iv_remove_product_qty, 10);
    sViewsWithIds.put(R.id.tv_selected_quantity_product, 11);
    sViewsWithIds.put(R.id.iv_add_product_qty, 12);
    sViewsWithIds.put(R.id.product_color_view, 4);
    sViewsWithIds.put(R.id.linearLayout_content, 1);
    sViewsWithIds.put(R.id.tv_product_name, 5);
    sViewsWithIds.put(R.id.tv_product_colour, 6);
    sViewsWithIds.put(R.id.tv_product_size, 7);
    sViewsWithIds.put(R.id.quantity_product_details, 9);
    sViewsWithIds.put(R.id.linear_layout_item_cost, 13);
    sViewsWithIds.put(R.id.tv_product_price, 15);
    sViewsWithIds.put(R.id.tv_remove, 14);
    sViewsWithIds.put(R.id.ly_quantity_product_details, 8);
  }
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1, all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll replaces it with 1.
   */
  public long mDirtyFlags = -1L;

  /**
   * Constructor for cart product binding
   */
  public CartProductItemBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    // The slot count is 16: slot 0 for the root plus the 15 id entries.
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 16, sIncludes, sViewsWithIds));
  }

  public CartProductItemBinding(final DataBindingComponent bindingComponent,
      final View rootView,
      final Object[] objects) {
    // The order of these casts must follow the superclass constructor's parameters, not slot
    // order. For example, iv_productImage was put at slot 3, so objects[3] goes in as the second
    // ImageView. A wrong index either throws ClassCastException or silently wires the wrong view.
    super(bindingComponent, rootView, 0
        , (ImageView) objects[12]
        , (ImageView) objects[3]
        , (ImageView) objects[10]
        , (LinearLayout) objects[1]
        , (LinearLayout) objects[13]
        , (LinearLayout) objects[8]
        , (View) objects[4]
        , (FrameLayout) objects[2]
        , (SimpleTextView) objects[9]
        , (SimpleTextView) objects[6]
        , (SimpleTextView) objects[5]
        , (SimpleTextView) objects[15]
        , (SimpleTextView) objects[7]
        , (SimpleTextView) objects[14]
        , (SimpleTextView) objects[11]
    );
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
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
      // Only clears the flag; no view is written here, so a scheduled rebind changes nothing on
      // screen.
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
        // Accepts any variable id and stores nothing, so every set is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
