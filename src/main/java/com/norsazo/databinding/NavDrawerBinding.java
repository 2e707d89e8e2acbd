/*
 * Binds a navigation drawer layout of twenty-three slots, which mapBindings fills from the root
 * view. Slot 0 is the scroll-view root and slot 1 the container that hosts two included layouts.
 * Slots 2 and 3 receive the child bindings of those includes, and slots 4 to 22 the id-mapped text
 * views. Each pass of the rebind cycle also reaches the two child bindings: executeBindings,
 * hasPendingBindings and invalidateAll each forward to them. That keeps the parent and its
 * includes pending and executing together.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public class NavDrawerBinding extends ProductInfoBaseBinding {

    /**
     * Sized 23 to match the slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Declares that the view in slot 1 contains two included layouts whose bindings go into
        // slots 2 and 3; the name, index and layout-id arrays are matched by position, so all
        // three must keep the same order and length.
        INCLUDES.setIncludes(1, new String[]{"layout_nav_drawer_video_guide", "layout_nav_drawer_bottom"}, new int[]{2, 3}, new int[]{com.norsazo.hu.dulux.R.layout.layout_nav_drawer_video_guide, com.norsazo.hu.dulux.R.layout.layout_nav_drawer_bottom});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 4 to 22 follow the include slots; each number must be unique, below 23 and equal
        // to the index read for that view in the array constructor.
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.nav_item_title, 4);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_visualizer, 5);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_colour_picker, 6);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_products, 7);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_colourselect, 8);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_idea_title, 9);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_my_ideas, 10);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_inspiration, 11);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_video, 12);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_colorofYear, 13);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_account_title, 14);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_my_account, 15);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_my_orders, 16);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_search_title, 17);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_store, 18);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_product_color, 19);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_shopping_title, 20);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.navigation_item_cart, 21);
        VIEWS_WITH_IDS.put(com.norsazo.hu.dulux.R.id.tv_cart_count_notification_drawer_main, 22);
    }

    public final ScrollView rootScrollView;
    public final LinearLayout drawerBottomContainer;
    /**
     * Starts at -1 (all bits set); invalidateAll narrows it to 4 and executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public NavDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, INCLUDES, VIEWS_WITH_IDS));
    }

    public NavDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, then the include bindings from slots 3 and 2 ahead of the
        // nineteen text views. Slot order and parameter order differ, so a moved id needs its
        // matching index here changed too.
        super(bindingComponent, root, 2, (NavigationDrawerBinding) bindings[3], (TextPairBinding) bindings[2], (SimpleTextView) bindings[4], (SimpleTextView) bindings[14], (SimpleTextView) bindings[21], (SimpleTextView) bindings[13], (SimpleTextView) bindings[6], (SimpleTextView) bindings[8], (SimpleTextView) bindings[9], (SimpleTextView) bindings[11], (SimpleTextView) bindings[10], (SimpleTextView) bindings[19], (SimpleTextView) bindings[7], (SimpleTextView) bindings[17], (SimpleTextView) bindings[20], (SimpleTextView) bindings[18], (SimpleTextView) bindings[12], (SimpleTextView) bindings[5], (SimpleTextView) bindings[15], (SimpleTextView) bindings[16], (SimpleTextView) bindings[22]);
        // Registers both includes as children of this binding so that their rebind requests run
        // through it.
        setContainedBinding(header);
        setContainedBinding(productDetailsPageFooter);
        rootScrollView = (ScrollView) bindings[0];
        rootScrollView.setTag(null);
        drawerBottomContainer = (LinearLayout) bindings[1];
        drawerBottomContainer.setTag(null);
        setRootTag(root);
        // Runs after the child fields are set, because invalidateAll calls into both children and
        // would fail on a null field.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flags first; the children then execute their pending
            // bindings one after the other.
            dirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(productDetailsPageFooter);
        ViewDataBinding.executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero own flag answers true at once without asking either child.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // With no own pending work, the binding is still pending when either included layout is.
        return productDetailsPageFooter.hasPendingBindings() ||
                header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 (value 4) and leaves bits 0 and 1 clear, so the flag is nonzero and
            // hasPendingBindings reports true.
            dirtyFlags = 4L;
        }
        // Invalidating both children before requestRebind means the next frame rebinds all three
        // bindings.
        productDetailsPageFooter.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever leads to a rebind.
        return false;
    }
}
