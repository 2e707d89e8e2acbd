/*
 * Binds a product item layout whose root is a RelativeLayout. The tree is mapped into five slots,
 * and four named views are cast into the ProductItemBaseBinding fields. No variables or observed
 * fields exist, so the dirty flag toggled by invalidateAll() and executeBindings() is the only
 * state.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.hu.dulux.R;

public class ProductItemBinding extends ProductItemBaseBinding {

	public final RelativeLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Four ids take slots 1 to 4. With slot 0 as the root, the mapping count is 5.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.product_item_view, 1);
		sViewsWithIds.put(R.id.product_item_iv, 2);
		sViewsWithIds.put(R.id.product_item_name, 3);
		sViewsWithIds.put(R.id.product_color_view, 4);
	}

	public long mDirtyFlags = -1L;

	public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 5, sIncludes, sViewsWithIds));
	}
	public ProductItemBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// Passed in the base constructor's order rather than slot order: slot 4
		// (product_color_view) first, then slots 2, 3 and 1.
		super(bindingComponent, root, 0,
				(View) bindings[4],
				(ImageView) bindings[2],
				(TextView) bindings[3],
				(LinearLayout) bindings[1]);
		// The RelativeLayout root is stored here. Its tag is cleared after mapping, then
		// setRootTag(root) records this binding on it.
		this.mboundView0 = (RelativeLayout) bindings[0];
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
			if (mDirtyFlags != 0) {
				// Read under the lock that executeBindings() and invalidateAll() also take.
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
		// Schedules executeBindings() through ViewDataBinding; the flag set above keeps
		// hasPendingBindings() true until that runs.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
