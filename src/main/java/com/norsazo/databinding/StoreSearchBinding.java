package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.hu.dulux.R;

/**
 * Binding for the store search screen. Its root is a FrameLayout holding the search bar, the
 * filter, results and an empty view.
 */
public class StoreSearchBinding extends SearchBindingBase {

	public final FrameLayout mboundView0;
	public static final ViewDataBinding.i_2 sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Slots 1 to 9 follow this map. Slot 0 is the root FrameLayout.
		sViewsWithIds.put(R.id.llSearchItems, 1);
		sViewsWithIds.put(R.id.edStoreSearch, 2);
		sViewsWithIds.put(R.id.flFilter, 3);
		sViewsWithIds.put(R.id.ivFilter, 4);
		sViewsWithIds.put(R.id.tvFilterCount, 5);
		sViewsWithIds.put(R.id.btnSearchThisArea, 6);
		sViewsWithIds.put(R.id.rlResults, 7);
		sViewsWithIds.put(R.id.rvSearchResults, 8);
		sViewsWithIds.put(R.id.llEmptyView, 9);
	}

	public long mDirtyFlags = -1L;

	public StoreSearchBinding(e_2 bindingComponent, View root) {
		// The size 10 is the root plus nine id-mapped views. Adding an id means raising it.
		this(bindingComponent, root, u(bindingComponent,
				root, 10, sIncludes, sViewsWithIds));
	}
	public StoreSearchBinding(e_2 bindingComponent,
			View root, Object[] bindings) {
		// Arguments follow the superclass parameters, so the search-area button at slot 6 comes
		// first. Reordering the casts here mismatches the view types.
		super(bindingComponent, root, 0,
				(SimpleButton) bindings[6],
				(SimpleSearchEditText) bindings[2],
				(FrameLayout) bindings[3],
				(ImageView) bindings[4],
				(LinearLayout) bindings[9],
				(LinearLayout) bindings[1],
				(RelativeLayout) bindings[7],
				(RecyclerView) bindings[8],
				(TextView) bindings[5]);
		// Cast as FrameLayout. It must match the layout's root element type.
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		z(root);
		// Sets the dirty flag after construction is complete.
		this.r();
	}

	@Override
	public void h() {
		synchronized(this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean p() {
		synchronized(this) {
			// Any nonzero flag means pending work. The initial value -1 also counts.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void r() {
		synchronized(this) {
			mDirtyFlags = 1;
		}
		this.x();
	}
}
