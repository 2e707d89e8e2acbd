/*
 * Binds a payment cart layout: a RelativeLayout root holds an included full_screen_progress_bar
 * layout plus eleven id'd views, among them a CustomRadioGroup, a HorizontalStepView and a
 * SimpleButton. All are handed to CheckoutBaseBinding. The view constructor maps thirteen slots.
 * The array constructor casts them, registers fullScreenProgressBar as the child binding, clears
 * the root tag and invalidates. From then on this binding's dirty flag and the child move
 * together: invalidating marks both, the pending check covers both, and executing clears the flag
 * and flushes the child.
 */
package com.norsazo.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.CustomRadioGroup;
import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.stepprogressbar.HorizontalStepView;
import com.norsazo.hu.dulux.R;

public class PaymentCartBinding extends CheckoutBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots, and the include inside the root takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"full_screen_progress_bar"}, new int[]{1}, new int[]{R.layout.full_screen_progress_bar});
        // The ids fill slots 2 to 12 in the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_main, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_no_of_items, 4);
        sViewsWithIds.put(R.id.content_order_summery, 5);
        sViewsWithIds.put(R.id.cart_state, 6);
        sViewsWithIds.put(R.id.scroll_view_rdbtns, 7);
        sViewsWithIds.put(R.id.options, 8);
        sViewsWithIds.put(R.id.radio_group_btn, 9);
        sViewsWithIds.put(R.id.ly_payment, 10);
        sViewsWithIds.put(R.id.tv_shopping_cart_total, 11);
        sViewsWithIds.put(R.id.btnProceedToPayment, 12);
    }
    @NonNull
    public final RelativeLayout root;
    /**
     * Starts at -1, and the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public PaymentCartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Thirteen slots: 0 is the root, 1 is the progress bar binding, and 2 to 12 are the ids
        // above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view,  13, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    public PaymentCartBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Local field count is 1, for the included binding. The casts follow CheckoutBaseBinding's
        // parameter order, starting with slot 12, the SimpleButton.
        super(bindingComponent, view, 1
                , (SimpleButton) bindings[12]
                , (HorizontalStepView) bindings[6]
                , (ProgressFrameBaseBinding) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[8]
                , (CustomRadioGroup) bindings[9]
                , (RelativeLayout) bindings[2]
                , (ScrollView) bindings[7]
                , (SimpleTextView) bindings[4]
                , (SimpleTextView) bindings[11]
                , (SimpleTextView) bindings[3]
             );
        // Makes the included binding's rebind requests go through this binding.
        setContainedBinding(this.fullScreenProgressBar);
        this.root = (RelativeLayout) bindings[0];
        // Clears the tag that mapping read from the root; setRootTag then ties this binding to
        // view.
        this.root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebuild together.
        fullScreenProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean flag here still reports pending work if the child has some.
        if (fullScreenProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this flag first, then runs the child's pending bindings right away.
        ViewDataBinding.executeBindingsOn(fullScreenProgressBar);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
