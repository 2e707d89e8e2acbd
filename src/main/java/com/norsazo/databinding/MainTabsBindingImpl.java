/*
 * Binds a tabbed main screen: mapBindings resolves a LinearLayout root and four tagged views into
 * five slots. The constructor hands the four views to MainTabsBinding and keeps the root. With no
 * variables, the binding's only work is to track a pending rebind in mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.hu.dulux.R;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBindingImpl extends MainTabsBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  public final LinearLayout rootLayout;
  
  public long mDirtyFlags = -1L;
  
  public MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus mainTabLayout, main_tab, progress_bar and container at 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  
  public MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Traced through the ids below, container (slot 4) becomes viewPager and main_tab (slot 2)
    // becomes tabLayout. mainTabLayout (slot 1) becomes the LinearLayout mainTab, and progress_bar
    // (slot 3) becomes progressBar.
    super(bindingComponent, root, 0, (ViewPager)bindings[4], (TabLayout)bindings[2], (LinearLayout)bindings[1], (ProgressBar)bindings[3]);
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
    // Schedules executeBindings, which here only resets the flag to 0.
    requestRebind();
  }
  
  static {
    // The LinearLayout, not the TabLayout, is registered under mainTabLayout; the constructor's
    // casts depend on this mapping.
    sViewsWithIds.put(R.id.mainTabLayout, 1);
    sViewsWithIds.put(R.id.main_tab, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
    sViewsWithIds.put(R.id.container, 4);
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
