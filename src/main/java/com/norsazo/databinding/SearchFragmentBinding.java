/*
 * Binds a search screen whose LinearLayout root holds a search edit field, another LinearLayout, a
 * tab strip and a ViewPager, each passed to the superclass by slot. It observes no data. The
 * constructor marks one dirty flag and requests a pass, and executeBindings just clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.hu.dulux.R;
import com.google.android.material.tabs.TabLayout;

public class SearchFragmentBinding extends SearchTabsBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.ed_text_search, 1);
		VIEW_IDS.put(R.id.view_search_fragment, 2);
		VIEW_IDS.put(R.id.tabs, 3);
		VIEW_IDS.put(R.id.viewPager, 4);
	}

	public final LinearLayout rootLayout;
	public long mDirtyFlags = -1;

	public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Five slots: the root at 0, plus the four ids mapped to slots 1 to 4.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
	}

	public SearchFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2, a LinearLayout, is passed last, after the TabLayout and ViewPager in slots 3 and
		// 4. Each cast must match what its slot holds.
		super(bindingComponent, root, 0
				, (SimpleSearchEditText) bindings[1]
				, (TabLayout) bindings[3]
				, (ViewPager) bindings[4]
				, (LinearLayout) bindings[2]
				);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0;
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
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing anything, so nothing set here reaches
        // the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
