/*
 * Binds a filter page layout to typed fields with no bound variables. mapBindings fills a six-slot
 * array: the root in slot 0 and the five id-mapped views in slots 1 to 5. The array constructor
 * passes slots 1 to 5 to the base class in the order that class expects, which differs from slot
 * order, and keeps the root itself. A rebind only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class FilterBinding2 extends ListHeaderBaseBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers here must match the indices read in the array constructor and stay below the
     * count of 6 passed to mapBindings.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.filter_clear_btn, 1);
        VIEWS_WITH_IDS.put(R.id.close_filter_page, 2);
        VIEWS_WITH_IDS.put(R.id.prod_filter_lv, 3);
        VIEWS_WITH_IDS.put(R.id.button_layout, 4);
        VIEWS_WITH_IDS.put(R.id.filter_show_product_page_btn, 5);
    }

    public final RelativeLayout rootLayout;
    /**
     * All bits set (-1) until the constructor's invalidateAll sets it to 1; zero means no rebind
     * is pending.
     */
    public long dirtyFlags = -1L;

    public FilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public FilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views as button layout (slot 4), close image (2), clear text
        // (1), show-products button (5) and list (3). Reordering the ids above without changing
        // these indices would hand the wrong views or raise ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ImageView) bindings[2], (SimpleTextView) bindings[1], (SimpleButton) bindings[5], (RecyclerView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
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
        // Accepts any variable id and stores nothing, since no field holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
