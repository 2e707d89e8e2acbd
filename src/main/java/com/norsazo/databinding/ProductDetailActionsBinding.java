/*
 * Binds a product-detail action row: a LinearLayout root holding three LinearLayout groups, two
 * ImageViews and two SimpleTextViews. The view tree is mapped into eight slots, and the named
 * views are cast and passed to the ItemBindingBase constructor. No variables or observable fields
 * are bound; invalidateAll() and executeBindings() only raise and clear the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductDetailActionsBinding extends ItemBindingBase {

	public final LinearLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Seven ids take slots 1 to 7. With the root at slot 0, mapBindings receives a count of 8.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.ly_options_share_add_locate, 1);
		sViewsWithIds.put(R.id.ly_add_to_ideas_product_detail, 2);
		sViewsWithIds.put(R.id.iv_add_to_ideas_product_details_page, 3);
		sViewsWithIds.put(R.id.tv_add_to_ideas_product_details, 4);
		sViewsWithIds.put(R.id.ly_locate_product_details, 5);
		sViewsWithIds.put(R.id.locate_icon_product_detail_page, 6);
		sViewsWithIds.put(R.id.tv_share_product_details, 7);
	}

	public long mDirtyFlags = -1L;

	public ProductDetailActionsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 8, sIncludes, sViewsWithIds));
	}
	public ProductDetailActionsBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The order must match the base constructor: ImageViews from slots 3 and 6, LinearLayouts
		// from slots 2, 5 and 1, then SimpleTextViews from slots 4 and 7. Same-typed neighbours
		// can be swapped without a compile error.
		super(bindingComponent, root, 0,
				(ImageView) bindings[3],
				(ImageView) bindings[6],
				(LinearLayout) bindings[2],
				(LinearLayout) bindings[5],
				(LinearLayout) bindings[1],
				(SimpleTextView) bindings[4],
				(SimpleTextView) bindings[7]);
		// The root LinearLayout is held here. Clearing its tag after mapping leaves the tag free
		// before setRootTag stores this binding on the root.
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
			// Reads the flag under the lock so that a concurrent invalidateAll() or executeBindings() is seen.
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
		// Requests a rebind, which ViewDataBinding fulfils by scheduling executeBindings().
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable slots. Returning false tells the
        // base that no rebind is needed.
        return false;
    }
}
