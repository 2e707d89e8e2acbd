/*
 * Builds a NavigationDrawerBinding from an inflated drawer layout. The two-argument constructor
 * asks ViewDataBinding.mapBindings for twenty-seven slots located through the id table, and the
 * three-argument constructor casts them into the parent's fields in parameter order, tags the root
 * and marks the binding dirty. Since the layout declares no variables and observes no fields, the
 * rebind methods only move one dirty bit between set and clear.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twenty-six ids fill slots 1 to 26; slot 0 stays for the root, which has no entry in this
     * table.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigation_item_connect, 1);
        sViewsWithIds.put(R.id.lv_connect, 2);
        sViewsWithIds.put(R.id.nav_facebook, 3);
        sViewsWithIds.put(R.id.nav_twitter, 4);
        sViewsWithIds.put(R.id.nav_youtube, 5);
        sViewsWithIds.put(R.id.nav_instagram, 6);
        sViewsWithIds.put(R.id.nav_pinterest, 7);
        sViewsWithIds.put(R.id.nav_line, 8);
        sViewsWithIds.put(R.id.nav_wechat, 9);
        sViewsWithIds.put(R.id.nav_weibo, 10);
        sViewsWithIds.put(R.id.nav_mail, 11);
        sViewsWithIds.put(R.id.navigation_item_sitelink, 12);
        sViewsWithIds.put(R.id.navigation_item_contactnumber, 13);
        sViewsWithIds.put(R.id.navigation_item_buy_now, 14);
        sViewsWithIds.put(R.id.navigation_item_find_painter, 15);
        sViewsWithIds.put(R.id.drawer_horizontal_line_two, 16);
        sViewsWithIds.put(R.id.join_our_newsLetter, 17);
        sViewsWithIds.put(R.id.tv_survey, 18);
        sViewsWithIds.put(R.id.navigation_item_policy, 19);
        sViewsWithIds.put(R.id.navigation_cookie_setting, 20);
        sViewsWithIds.put(R.id.navigation_item_accuracy, 21);
        sViewsWithIds.put(R.id.tv_about, 22);
        sViewsWithIds.put(R.id.drawer_horizontal_line_three, 23);
        sViewsWithIds.put(R.id.navigation_item_copyright, 24);
        sViewsWithIds.put(R.id.navigation_item_right, 25);
        sViewsWithIds.put(R.id.tv_appversion, 26);
    }
    public long mDirtyFlags = -1L;

    public NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 27 is the 26 mapped ids plus the root slot; with a smaller count, reads such as
        // bindings[26] below would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, not slot order: slot 23
        // (drawer_horizontal_line_three) comes first as drawerLineThree, slot 1
        // (navigation_item_connect) becomes connectText while slot 2 (lv_connect) becomes
        // connectLayout, and slot 0, the root, is the 24th view, rootLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[16]
            , (com.norsazo.framework.base.SimpleTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.norsazo.framework.base.SimpleTextView) bindings[20]
            , (com.norsazo.framework.base.SimpleTextView) bindings[21]
            , (com.norsazo.framework.base.SimpleTextView) bindings[14]
            , (com.norsazo.framework.base.SimpleTextView) bindings[1]
            , (com.norsazo.framework.base.SimpleTextView) bindings[13]
            , (com.norsazo.framework.base.SimpleTextView) bindings[24]
            , (com.norsazo.framework.base.SimpleTextView) bindings[15]
            , (com.norsazo.framework.base.SimpleTextView) bindings[19]
            , (com.norsazo.framework.base.SimpleTextView) bindings[25]
            , (com.norsazo.framework.base.SimpleTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.norsazo.framework.base.SimpleTextView) bindings[22]
            , (com.norsazo.framework.base.SimpleTextView) bindings[26]
            , (com.norsazo.framework.base.SimpleTextView) bindings[18]
            );
        // The root has no separate field here, so its tag is cleared through rootLayout; a root
        // that is not a RelativeLayout throws at the cast above, and a null slot 0 throws on this
        // call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so the
            // answer matches the latest of those calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
