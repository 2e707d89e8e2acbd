/*
 * Binds a layout that includes a nested binding and exposes it, together with list, search field,
 * button and progress views, through the superclass. The static block declares the include and the
 * id slots, and mapBindings fills a 10-slot array. The long constructor casts slots 1 to 9 into
 * the superclass, keeps slot 0 as its own root, registers toolbar as a contained binding and
 * invalidates. Invalidation, execution and the pending check each handle this object's mDirtyFlags
 * and then reach into toolbar, so the nested binding refreshes alongside this one.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * class binding for MyIdeasFragment
 */
public class MyIdeasFragmentBinding extends ScrollableFormBaseBinding {
  @NonNull
  public static final IncludedLayouts sIncludes;
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(10);
    // The view at slot 1 hosts an include of news_letter_layout whose binding is stored at slot 3;
    // that is why neither 1 nor 3 appears in sViewsWithIds below.
    sIncludes.setIncludes(1
        , new String[] {"news_letter_layout"}
        , new int[] {3}
        , new int[] {R.layout.news_letter_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ideas_detail_list_container, 5);
    sViewsWithIds.put(R.id.frame_layout_container_my_ideas_fragment, 9);
    sViewsWithIds.put(R.id.ideas_list, 6);
    sViewsWithIds.put(R.id.fab_my_projects, 7);
    sViewsWithIds.put(R.id.layout_no_idea, 2);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.ideas_search_et, 4);
  }
  @NonNull
  public final RelativeLayout rootLayout;

  public long mDirtyFlags = -1L;

  /**
   * Constructor for myIdeaFragementBinding
   */
  public MyIdeasFragmentBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 10, sIncludes, sViewsWithIds));
  }

  public MyIdeasFragmentBinding(final DataBindingComponent bindingComponent,
      final View rootView,
      final Object[] objects) {
    // Passing 1 here rather than 0 gives ViewDataBinding one local field slot; onFieldChange still
    // returns false for it.
    super(bindingComponent, rootView, 1
        , (FloatingActionButton) objects[7]
        , (FrameLayout) objects[9]
        , (NestedScrollView) objects[5]
        , (RecyclerView) objects[6]
        , (LinearLayout) objects[1]
        , (EditText) objects[4]
        , (View) objects[2]
        , (NewsLetterItemBaseBinding) objects[3]
        , (ProgressBar) objects[8]
    );
    // Clears the tag on the inherited contentLayout as well as on the root below.
    this.contentLayout.setTag(null);
    this.rootLayout = (RelativeLayout) objects[0];
    this.rootLayout.setTag(null);
    // Makes toolbar a child of this binding before invalidateAll runs, so its rebind requests go
    // through this binding.
    setContainedBinding(toolbar);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 2 rather than 1; every method here tests only for a non-zero value.
      mDirtyFlags = 2L;
    }
    // The nested binding is invalidated too, so a full refresh also reaches the included layout.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs toolbar's pending bindings as part of this binding's pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while the nested binding is dirty.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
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
