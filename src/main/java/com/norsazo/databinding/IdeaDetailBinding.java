/*
 * Binds an idea-detail screen with editable name and description fields, a RecyclerView inside a
 * NestedScrollView, a progress bar and a stack of floating action buttons. All 26 slot views go to
 * the superclass in a fixed argument order. No root field is declared here; instead the
 * constructor clears the tags of two superclass views, footerLayout and footerContainer. Binding
 * state is one dirty-flag word, which the constructor sets before requesting a pass and
 * executeBindings only clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class IdeaDetailBinding extends FabRecyclerFormBinding {

	public static final IncludedLayouts INCLUDES = null;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		VIEW_IDS = new SparseIntArray();
		// VIEW_IDS starts at slot 2. Slot 0 (a RelativeLayout) and slot 1 (a LinearLayout) have no
		// id entry, so mapBindings finds them through their binding tags.
		VIEW_IDS.put(R.id.layout_no_idea, 2);
		VIEW_IDS.put(R.id.idea_detail_name, 3);
		VIEW_IDS.put(R.id.idea_detail_name_edit_iv, 4);
		VIEW_IDS.put(R.id.idea_detail_description, 5);
		VIEW_IDS.put(R.id.idea_detail_desc_edit_iv, 6);
		VIEW_IDS.put(R.id.progress_bar, 7);
		VIEW_IDS.put(R.id.ideas_detail_list_container, 8);
		VIEW_IDS.put(R.id.ideas_detail_list, 9);
		VIEW_IDS.put(R.id.linearLayout_parent_fab, 10);
		VIEW_IDS.put(R.id.linearLayout_fab_container, 11);
		VIEW_IDS.put(R.id.fab5, 12);
		VIEW_IDS.put(R.id.fab5_icon, 13);
		VIEW_IDS.put(R.id.fab4, 14);
		VIEW_IDS.put(R.id.uploadImage, 15);
		VIEW_IDS.put(R.id.fab4_icon, 16);
		VIEW_IDS.put(R.id.fab3, 17);
		VIEW_IDS.put(R.id.fab3_icon, 18);
		VIEW_IDS.put(R.id.fab2, 19);
		VIEW_IDS.put(R.id.fab2_icon, 20);
		VIEW_IDS.put(R.id.fab1, 21);
		VIEW_IDS.put(R.id.fab1_icon, 22);
		VIEW_IDS.put(R.id.fab, 23);
		VIEW_IDS.put(R.id.frame_container_idea_detail, 24);
		VIEW_IDS.put(R.id.dummy_img, 25);
	}

	public long mDirtyFlags = -1;

	public IdeaDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// 26 is one past the highest slot, 25 for dummy_img. A smaller count would make the array
		// too short for the ids in VIEW_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
	}

	public IdeaDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The argument order is unrelated to slot order: slot 25 (dummy_img) comes first and slot
		// 15 (uploadImage, cast to SimpleTextView) comes last. Adding a view therefore means
		// changing VIEW_IDS, the count 26 and this list together, or a cast fails.
		super(bindingComponent, root, 0
				, (ImageView) bindings[25]
				, (FloatingActionButton) bindings[23]
				, (LinearLayout) bindings[21]
				, (FloatingActionButton) bindings[22]
				, (LinearLayout) bindings[19]
				, (FloatingActionButton) bindings[20]
				, (LinearLayout) bindings[17]
				, (FloatingActionButton) bindings[18]
				, (LinearLayout) bindings[14]
				, (FloatingActionButton) bindings[16]
				, (LinearLayout) bindings[12]
				, (FloatingActionButton) bindings[13]
				, (FrameLayout) bindings[24]
				, (ImageView) bindings[6]
				, (SimpleEditText) bindings[5]
				, (SimpleEditText) bindings[3]
				, (ImageView) bindings[4]
				, (RelativeLayout) bindings[0]
				, (RecyclerView) bindings[9]
				, (NestedScrollView) bindings[8]
				, (View) bindings[2]
				, (LinearLayout) bindings[11]
				, (LinearLayout) bindings[10]
				, (LinearLayout) bindings[1]
				, (ProgressBar) bindings[7]
				, (SimpleTextView) bindings[15]
				);
		// Clears the plain tags of these two superclass views before setRootTag attaches this
		// binding to the root under a separate key.
		this.footerLayout.setTag(null);
		this.footerContainer.setTag(null);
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
				// Any nonzero value makes hasPendingBindings return true. requestRebind then
				// schedules the pass that calls executeBindings, which resets the flag to 0.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
