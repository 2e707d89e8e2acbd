/*
 * Binds a product details layout by mapping its view tree into an eight-slot array and passing all
 * eight views to the ListSectionsBinding constructor, including the root in slot 0. After that it
 * works with the superclass field contentLayout. No variables or observable fields are bound, so
 * binding work here is limited to setting and clearing the dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductDetailsBinding extends ListSectionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    static {
        // A null IncludedLayouts means this layout includes no other layouts.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The seven IDs map to slots 1 to 7; slot 0 is the root, and each slot must match the cast
        // at the same index in the constructor below.
        viewsWithIds.put(R.id.tv_product_desc_heading_product_details, 1);
        viewsWithIds.put(R.id.tv_product_description_product_page, 2);
        viewsWithIds.put(R.id.rv_product_pictograms_list, 3);
        viewsWithIds.put(R.id.tv_product_datasheets_product_details, 4);
        viewsWithIds.put(R.id.list_product_document_section, 5);
        viewsWithIds.put(R.id.tv_key_selling_points_heading, 6);
        viewsWithIds.put(R.id.list_product_key_selling_points_section, 7);
    }

    public ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 8 is the root plus seven ID'd views, the size the index list below relies
        // on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }
    public ProductDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: 5, 7, 0, 3, 6,
        // 4, 1, 2. Reordering the ID table above means changing these indices too.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (SimpleTextView) bindings[6]
            , (SimpleTextView) bindings[4]
            , (SimpleTextView) bindings[1]
            , (SimpleTextView) bindings[2]
            );
        // contentLayout is set by the superclass constructor above, so it is already assigned when
        // its tag is cleared here.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() is called only after the superclass has stored every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Nothing is bound, so clearing the flags under the lock is the whole pass.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only nonzero flags count as pending; there are no child bindings to ask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flags to 0x1 before calling requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never triggers a rebind.
        return false;
    }
}
