/*
 * Builds an OpeningPageBinding from an inflated layout. mapBindings finds eleven slots through the
 * id table, and the second constructor casts them into the parent's fields, clears the root tag,
 * records the binding on the root and marks it dirty. No variables or observed fields exist, so
 * setVariable, onFieldChange and executeBindings do no binding work.
 */
package com.norsazo.databinding;

import android.view.View;

import com.norsazo.hu.dulux.R;

public class OpeningPageBindingImpl extends OpeningPageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids take slots 1 to 10; slot 0 is the root RelativeLayout.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.circle_background, 1);
        sViewsWithIds.put(R.id.background_image_view, 2);
        sViewsWithIds.put(R.id.hand_with_phone_image_view, 3);
        sViewsWithIds.put(R.id.finger_image_view, 4);
        sViewsWithIds.put(R.id.logo_description_layout, 5);
        sViewsWithIds.put(R.id.opening_page_logo_iv, 6);
        sViewsWithIds.put(R.id.opening_page_logo_first_desc, 7);
        sViewsWithIds.put(R.id.opening_page_logo_second_desc, 8);
        sViewsWithIds.put(R.id.opening_page_cam_iv, 9);
        sViewsWithIds.put(R.id.animation_norsazo_image_view, 10);
    }
    public long mDirtyFlags = -1L;

    public OpeningPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OpeningPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked case: animation_norsazo_image_view is slot 10 yet the first view argument,
        // animationImage, while slot 1 (circle_background) is passed fourth as circleBackground;
        // table numbers and the indexes here must change together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.norsazo.framework.base.SimpleTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.norsazo.framework.base.SimpleTextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings reports true until the scheduled rebind
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
