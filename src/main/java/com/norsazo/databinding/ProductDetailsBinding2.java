/*
 * Binds a product detail screen whose FrameLayout root contains twenty mapped views plus one
 * included progress layout. mapBindings fills a 22-slot array: slot 0 is the root, slot 1 is the
 * included binding described by INCLUDES, and slots 2 to 21 are the ids in VIEWS_WITH_IDS. The
 * array constructor casts each slot into ProductCardBinding's parameters. The included binding is
 * registered as contained, and invalidateAll(), executeBindings() and hasPendingBindings() each
 * act on it after handling this binding's own dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ProductDetailsBinding2 extends ProductCardBinding {

    /**
     * Sized to the same 22 slots as the array that mapBindings returns.
     */
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(22);

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include sits inside the view at slot 0 (the root), and its binding is placed in slot
        // 1, which the constructor casts to ProgressFrameBaseBinding.
        INCLUDES.setIncludes(0, new String[]
            { "full_screen_progress_bar" }, new int[]
            { 1 }, new int[]
            { R.layout.full_screen_progress_bar });

        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.back_button, 2);
        VIEWS_WITH_IDS.put(R.id.close_button, 3);
        VIEWS_WITH_IDS.put(R.id.product_name, 4);
        VIEWS_WITH_IDS.put(R.id.area_text, 5);
        VIEWS_WITH_IDS.put(R.id.area_textview, 6);
        VIEWS_WITH_IDS.put(R.id.area_unit, 7);
        VIEWS_WITH_IDS.put(R.id.paint_coats, 8);
        VIEWS_WITH_IDS.put(R.id.know_more_text, 9);
        VIEWS_WITH_IDS.put(R.id.paint_quantity, 10);
        VIEWS_WITH_IDS.put(R.id.paint_unit, 11);
        VIEWS_WITH_IDS.put(R.id.add_color_layout, 12);
        VIEWS_WITH_IDS.put(R.id.add_color_view, 13);
        VIEWS_WITH_IDS.put(R.id.add_icon, 14);
        VIEWS_WITH_IDS.put(R.id.change_color_layout, 15);
        VIEWS_WITH_IDS.put(R.id.color_view, 16);
        VIEWS_WITH_IDS.put(R.id.color_name, 17);
        VIEWS_WITH_IDS.put(R.id.change_color_text, 18);
        VIEWS_WITH_IDS.put(R.id.pack_size_layout, 19);
        VIEWS_WITH_IDS.put(R.id.price_label, 20);
        VIEWS_WITH_IDS.put(R.id.iv_add_cart_product_details, 21);
    }

    public final FrameLayout rootLayout;

    /**
     * Every bit is set until invalidateAll() runs; invalidateAll() then sets bit 0x2, leaving bit 0x1 for the one observed
     * field declared in the super call.
     */
    public long dirtyFlags = -1L;

    public ProductDetailsBinding2(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        // 22 slots: the highest index used, 21, plus one.
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(
                pBindingComponent,
                pRoot,
                22, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductDetailsBinding2(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {
        // Casts run in argument order, not slot order. For example, the seventh argument is slot 2
        // read as an ImageView, so changing any slot's view type in the layout makes this line
        // throw ClassCastException.
        super(pBindingComponent, pRoot, 1, (LinearLayout) pBindings[12],
            (FrameLayout) pBindings[13], (ImageView) pBindings[14],
            (SimpleTextView) pBindings[5], (SimpleTextView) pBindings[6],
            (SimpleTextView) pBindings[7], (ImageView) pBindings[2],
            (FrameLayout) pBindings[15], (SimpleTextView) pBindings[18],
            (ImageView) pBindings[3], (TextView) pBindings[17],
            (ImageView) pBindings[16], (ProgressFrameBaseBinding) pBindings[1],
            (LinearLayout) pBindings[21], (SimpleTextView) pBindings[9],
            (LinearLayout) pBindings[19], (SimpleTextView) pBindings[8],
            (SimpleTextView) pBindings[10], (SimpleTextView) pBindings[11],
            (SimpleTextView) pBindings[20], (SimpleTextView) pBindings[4]);

        // Registers the included binding with this one, so its rebind requests are forwarded here
        // instead of being scheduled on their own.
        setContainedBinding(this.progressBinding);

        this.rootLayout = (FrameLayout) pBindings[0];
        this.rootLayout.setTag(null);

        setRootTag(pRoot);
        invalidateAll();
    }

    // Clears the dirty flags and executes the included binding.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(this.progressBinding);
    }

    // Whether this or the included binding still has pending bindings.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        // Reached only when this binding's own flags are 0; the included binding can still make
        // the answer true.
        if (this.progressBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    // Marks all bindings dirty, including the included binding.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are dirty before the single rebind request
        // below.
        this.progressBinding.invalidateAll();
        // rebind all the variables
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
