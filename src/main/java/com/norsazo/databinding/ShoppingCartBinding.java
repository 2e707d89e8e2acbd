/*
 * Binds a shopping-cart layout: a LinearLayout root plus nine named views, including a close icon,
 * a RecyclerView, a progress bar, a checkout LinearLayout, three SimpleTextViews and a
 * SimpleButton. The tree is mapped into ten slots, and the nine named views are passed to the
 * ButtonListBindingBase constructor. No variables exist; only the dirty flag changes between
 * invalidateAll() and executeBindings().
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ShoppingCartBinding extends ButtonListBindingBase {

	public final LinearLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Nine ids take slots 1 to 9. With the root at slot 0, mapBindings receives 10.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.iv_close, 1);
		sViewsWithIds.put(R.id.tvItemCount, 2);
		sViewsWithIds.put(R.id.borderLine, 3);
		sViewsWithIds.put(R.id.rvOrderItems, 4);
		sViewsWithIds.put(R.id.progressBar_cyclic, 5);
		sViewsWithIds.put(R.id.checkout, 6);
		sViewsWithIds.put(R.id.tv_total_title, 7);
		sViewsWithIds.put(R.id.tv_shopping_cart_total, 8);
		sViewsWithIds.put(R.id.btn_OK, 9);
	}

	public long mDirtyFlags = -1L;

	public ShoppingCartBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 10, sIncludes, sViewsWithIds));
	}
	public ShoppingCartBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Arguments follow the base constructor order, not slot order: borderLine (slot 3), btn_OK
		// (9), checkout (6), iv_close (1), the progress bar (5), rvOrderItems (4), then the text
		// views from slots 2, 8 and 7. checkout is cast to LinearLayout, so the layout must
		// declare it as one. The three adjacent SimpleTextViews can be swapped without a compile
		// error.
		super(bindingComponent, root, 0,
				(View) bindings[3],
				(SimpleButton) bindings[9],
				(LinearLayout) bindings[6],
				(ImageView) bindings[1],
				(ProgressBar) bindings[5],
				(RecyclerView) bindings[4],
				(SimpleTextView) bindings[2],
				(SimpleTextView) bindings[8],
				(SimpleTextView) bindings[7]);
		// The LinearLayout root is kept here; clearing its tag after mapping precedes
		// setRootTag(root).
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		this.invalidateAll();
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
			// The flag is read under lock, matching the writers in executeBindings() and invalidateAll().
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		// ViewDataBinding schedules executeBindings() in response.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id with true without storing anything, as none are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
