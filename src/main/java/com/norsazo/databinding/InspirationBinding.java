/*
 * Binds a list layout with a LinearLayout root, a text view, a progress bar and a RecyclerView. It
 * maps the view tree into four slots and passes the three named views to the
 * ProgressListBindingBase constructor. With no variables, its dirty flag is the only state, set by
 * invalidateAll() and cleared by executeBindings().
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class InspirationBinding extends ProgressListBindingBase {

	public final LinearLayout mboundView0;
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Three ids take slots 1 to 3. With the root at slot 0, mapBindings is asked for 4 slots.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		sViewsWithIds.put(R.id.no_inspiration_text_view, 1);
		sViewsWithIds.put(R.id.inspiration_progress_bar, 2);
		sViewsWithIds.put(R.id.inspiration_recycler_view, 3);
	}

	public long mDirtyFlags = -1L;

	public InspirationBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent,
				root, 4, sIncludes, sViewsWithIds));
	}
	public InspirationBinding(DataBindingComponent bindingComponent,
			View root, Object[] bindings) {
		// The casts are ordered for the base constructor: ProgressBar from slot 2, RecyclerView
		// from slot 3, then the SimpleTextView from slot 1.
		super(bindingComponent, root, 0,
				(ProgressBar) bindings[2],
				(RecyclerView) bindings[3],
				(SimpleTextView) bindings[1]);
		// The root stays in this class rather than the base, and its tag is cleared once the
		// mapping step has read it.
		this.mboundView0 = (LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			// Resets the flag to zero, after which hasPendingBindings() returns false.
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
			// Setting 1 marks the binding dirty until executeBindings() clears it.
			mDirtyFlags = 1;
		}
		// Asks ViewDataBinding to schedule executeBindings() rather than running it in place.
		this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist: any id is accepted with true and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
