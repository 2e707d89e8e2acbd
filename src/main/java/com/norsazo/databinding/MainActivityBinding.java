/*
 * Binds the main screen: a FrameLayout root containing a LinearLayout that hosts an included
 * drawer_main layout. It also binds fifteen id-mapped views, among them the DrawerLayout, toolbar,
 * bottom navigation and navigation view, all passed to the superclass by slot. The included
 * binding, appNavContent, is registered as contained, so invalidateAll, hasPendingBindings and
 * executeBindings each reach it too. This binding sets no view values of its own, and its flag
 * word only marks that a pass is due.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norsazo.framework.base.VerticalButton;
import com.norsazo.hu.dulux.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class MainActivityBinding extends MainDrawerBinding {

	public static final IncludedLayouts INCLUDES;
	public static final SparseIntArray VIEW_IDS;

	static
	{
		// Slot 0 is the root frame, 1 the content layout, 2 the included drawer binding and 3 to
		// 17 the views with ids.
		INCLUDES = new IncludedLayouts(18);
		// Inside the view in slot 1, the drawer_main include takes slot 2. So bindings[2] is that
		// layout's binding object, which the constructor casts to ProductInfoBaseBinding.
		INCLUDES.setIncludes(1, new String[] {"drawer_main"}, new int[] {2}, new int[] {R.layout.drawer_main});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.drawer_layout, 3);
		VIEW_IDS.put(R.id.drawer_child, 4);
		VIEW_IDS.put(R.id.appBarLayoutId, 5);
		VIEW_IDS.put(R.id.blueStripId, 6);
		VIEW_IDS.put(R.id.toolbar, 7);
		VIEW_IDS.put(R.id.hamburger_image_view, 8);
		VIEW_IDS.put(R.id.logo, 9);
		VIEW_IDS.put(R.id.main_layout, 10);
		VIEW_IDS.put(R.id.fab, 11);
		VIEW_IDS.put(R.id.lorroviaFeedback, 12);
		VIEW_IDS.put(R.id.dividerId1, 13);
		VIEW_IDS.put(R.id.navigationBottom, 14);
		VIEW_IDS.put(R.id.dividerId2, 15);
		VIEW_IDS.put(R.id.nav_view, 16);
		VIEW_IDS.put(R.id.lorrovia_container, 17);
	}

	public final LinearLayout contentLayout;
	public long mDirtyFlags = -1;

	public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The 18 slots match IncludedLayouts(18) and run up to 17, the highest slot in VIEW_IDS.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
	}

	public MainActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order follows the superclass parameters, not the slots: slot 0 comes first, but slot
		// 2, the included binding, sits between slots 10 and 16. A cast that does not match the
		// view in its slot throws ClassCastException here.
		super(bindingComponent, root, 1
				, (FrameLayout) bindings[0]
				, (AppBarLayout) bindings[5]
				, (View) bindings[6]
				, (View) bindings[13]
				, (View) bindings[15]
				, (RelativeLayout) bindings[4]
				, (DrawerLayout) bindings[3]
				, (FloatingActionButton) bindings[11]
				, (ImageView) bindings[8]
				, (ImageView) bindings[9]
				, (FrameLayout) bindings[10]
				, (ProductInfoBaseBinding) bindings[2]
				, (NavigationView) bindings[16]
				, (BottomNavigationView) bindings[14]
				, (Toolbar) bindings[7]
				, (VerticalButton) bindings[12]
				, (FrameLayout) bindings[17]
				);
		// contentFrame is a superclass field, and its plain tag is cleared the same way as
		// contentLayout's below.
		this.contentFrame.setTag(null);
		this.contentLayout = (LinearLayout) bindings[1];
		this.contentLayout.setTag(null);
		// Registered before invalidateAll, so the included binding's rebind requests are forwarded
		// to this binding rather than scheduled separately.
		setContainedBinding(this.appNavContent);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
				mDirtyFlags = 0;
		}
		// Runs the included binding in the same pass, so the drawer content updates together with
		// this binding.
		ViewDataBinding.executeBindingsOn(appNavContent);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (appNavContent.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Uses 0x2 rather than 0x1. Any nonzero value keeps hasPendingBindings true until
			// executeBindings sets the flag to 0.
			mDirtyFlags = 0x2L;
		}
		// Invalidates the included binding as well. Since setContainedBinding has already run, its
		// rebind request goes through this binding's requestRebind.
		appNavContent.invalidateAll();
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
