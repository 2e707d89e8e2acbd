/*
 * Binds a color-detail screen: a NestedScrollView root, a LinearLayout content holder with an
 * included news_letter_layout, and fourteen views found by id, all handed to the superclass by
 * slot. The included binding in contentBinding is registered with setContainedBinding. Because of
 * that, invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings runs it.
 * This binding sets no view values itself, and its own flag only tracks whether a pass is due.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.hu.dulux.R;
import com.google.android.material.tabs.TabLayout;

public class ColorDetailBinding extends ViewPagerTabsBinding {

	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		INCLUDES = new IncludedLayouts(17);
		// Inside the view in slot 1, the news_letter_layout include gets slot 2, so bindings[2]
		// holds that layout's binding object rather than a plain View. The 17 slots are 0 and 1
		// from binding tags, 2 from this include, and 3 to 16 from VIEW_IDS.
		INCLUDES.setIncludes(1, new String[] {"news_letter_layout"}, new int[] {2}, new int[] {R.layout.news_letter_layout});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.colorDetailLayout, 3);
		VIEW_IDS.put(R.id.color_detail_tool_bar, 4);
		VIEW_IDS.put(R.id.color_detail_back_arrow_image, 5);
		VIEW_IDS.put(R.id.color_detail_close_image, 6);
		VIEW_IDS.put(R.id.color_detail_progress_bar, 7);
		VIEW_IDS.put(R.id.color_detail_main_color_layout, 8);
		VIEW_IDS.put(R.id.color_detail_color_name_text_view, 9);
		VIEW_IDS.put(R.id.color_detail_color_code_text_view, 10);
		VIEW_IDS.put(R.id.color_detail_fandeck_number, 11);
		VIEW_IDS.put(R.id.color_detail_heart_image_check_box, 12);
		VIEW_IDS.put(R.id.color_detail_share, 13);
		VIEW_IDS.put(R.id.color_detail_tabLayout, 14);
		VIEW_IDS.put(R.id.color_detail_line_view, 15);
		VIEW_IDS.put(R.id.color_detail_view_pager, 16);
	}

	public final NestedScrollView scrollView;
	public final LinearLayout contentLayout;
	public long mDirtyFlags = -1;

	public ColorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
	}

	public ColorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments are positional, and each cast must match the view in its slot. For example,
		// slot 10 (color code text) comes before slot 9 (color name), and swapping them would mix
		// up the two TextViews without any error.
		super(bindingComponent, root, 1
				, (ImageView) bindings[5]
				, (ImageView) bindings[6]
				, (TextView) bindings[10]
				, (TextView) bindings[9]
				, (TextView) bindings[11]
				, (ImageView) bindings[12]
				, (LinearLayout) bindings[3]
				, (View) bindings[15]
				, (RelativeLayout) bindings[8]
				, (ProgressBar) bindings[7]
				, (ImageView) bindings[13]
				, (TabLayout) bindings[14]
				, (RelativeLayout) bindings[4]
				, (ViewPager) bindings[16]
				, (NewsLetterItemBaseBinding) bindings[2]
				);
		this.scrollView = (NestedScrollView) bindings[0];
		this.scrollView.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		// Registers the included binding before invalidateAll runs, so that any rebind it requests
		// while being invalidated is forwarded to this binding instead of being scheduled on its
		// own.
		setContainedBinding(this.contentBinding);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0;
		}
		// Runs the included binding within this pass, so its views update together with this
		// binding.
		ViewDataBinding.executeBindingsOn(contentBinding);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Reports pending work while the included binding still has some, even after this
		// binding's own flag is cleared.
		if (contentBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Uses bit 0x2 rather than 0x1. Any nonzero value keeps hasPendingBindings returning
			// true until executeBindings resets the flag to 0.
			mDirtyFlags = 0x2L;
		}
		contentBinding.invalidateAll();
		requestRebind();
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
