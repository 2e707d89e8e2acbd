/*
 * Wraps the my-colours fragment layout. mapBindings resolves five slots, the four mapped ids plus
 * root slot 0, and the constructor passes them to ScrollProgressBinding before keeping the root
 * LinearLayout. Its dirty flag only records whether a rebind is pending; executeBindings clears it
 * and touches no view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.hu.dulux.R;

public class MyColoursFragmentBinding extends ScrollProgressBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The values are indices into the bindings array; slot 0 is not listed because it holds the
    // root.
    sViewsWithIds.put(R.id.colour_no_data_view, 1);
    sViewsWithIds.put(R.id.my_colours_nested_scroll_view, 2);
    sViewsWithIds.put(R.id.my_color_layout, 3);
    sViewsWithIds.put(R.id.my_colours_progress_bar, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public MyColoursFragmentBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public MyColoursFragmentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The empty-state view in slot 1 is passed as a plain View, and slots 3, 2 and 4 follow in the
    // parent's parameter order.
    super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (ProgressBar) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
