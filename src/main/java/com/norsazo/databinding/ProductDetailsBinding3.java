/*
 * Binds a product header layout with an image, a share icon and a name to typed fields, and binds
 * no data. mapBindings fills four slots: root at 0, then the three id-mapped views at 1 to 3. The
 * array constructor passes the share icon (slot 2) before the product image (slot 1), then the
 * name text, and keeps the LinearLayout root. Rebinding only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductDetailsBinding3 extends ImageTextPairBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each slot must be unique, below 4 and equal to the index read for it in the array
     * constructor.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.iv_product_image_product_details, 1);
        VIEWS_WITH_IDS.put(R.id.iv_product_Detail_share, 2);
        VIEWS_WITH_IDS.put(R.id.tv_product_name_product_details, 3);
    }

    public final LinearLayout layoutRoot;
    /**
     * Begins at -1, is set to 1 by invalidateAll in the constructor, and drops to 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProductDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductDetailsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both ImageViews, so swapping their indices exchanges the image and
        // share icon without a cast error.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1], (SimpleTextView) bindings[3]);
        layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        // Records this binding on the root view so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so this only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without keeping its value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
