/*
 * Binds a layout whose root LinearLayout holds an image, a title text, a button and a recycler
 * view. Those four views go to the ListButtonBinding superclass, and the root is kept here. The
 * static id table tells mapBindings which array slot each view id fills. No variables or observed
 * fields are bound, so the only state is the dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class BottomSheetIdeasBinding extends ListButtonBinding {
  /**
   * Null because the layout has no included layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_sheet_close_arrow_image, 1);
    sViewsWithIds.put(R.id.bottom_sheet_title, 2);
    sViewsWithIds.put(R.id.navigate_to_ideas_button, 3);
    sViewsWithIds.put(R.id.bottom_sheet_recycler_view, 4);
  }

  public final LinearLayout rootLayout;

  /**
   * At -1 the binding reports pending work even before the constructor's invalidateAll call.
   */
  public long mDirtyFlags = -1L;

  public BottomSheetIdeasBinding(androidx.databinding.DataBindingComponent bindingScope, View root) {
    // The 5 is the slot count: the root plus the four mapped views.
    this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 5, sIncludes, sViewsWithIds));
  }

  public BottomSheetIdeasBinding(androidx.databinding.DataBindingComponent bindingScope, View root,
      Object[] bindings) {
    super(bindingScope, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[4], (SimpleTextView) bindings[2], (SimpleButton) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
