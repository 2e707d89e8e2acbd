/*
 * Binds a colour filter screen with a tab strip, a ViewPager2 and a grid. mapBindings resolves the
 * root and six tagged views into seven slots. The constructor passes six of them to
 * TabPagerBaseBinding and keeps the LinearLayout root. The only state is the dirty flag:
 * invalidateAll sets it, executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.hu.dulux.R;
import com.google.android.material.tabs.TabLayout;

public class ColorFilterBindingImpl extends TabPagerBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public ColorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root at 0 and close_button, tab_layout, viewpager, border, gridlayout and
    // gridview at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  
  public ColorFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow TabPagerBaseBinding's parameter order, not slot order. The first is
    // slot 4 (border) as a plain View, then slot 1 (close_button) as an ImageView, slot 5 as a
    // FrameLayout and slot 6 as a GridView. The last two are slot 2 as the TabLayout and slot 3 as
    // the ViewPager2.
    super(bindingComponent, root, 0, (View)bindings[4], (ImageView)bindings[1], (FrameLayout)bindings[5], (GridView)bindings[6], (TabLayout)bindings[2], (ViewPager2)bindings[3]);
    this.rootLayout = (LinearLayout)bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on it.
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
    // Changing a slot number here requires changing the matching cast in the constructor.
    sViewsWithIds.put(R.id.close_button, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.border, 4);
    sViewsWithIds.put(R.id.gridlayout, 5);
    sViewsWithIds.put(R.id.gridview, 6);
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
