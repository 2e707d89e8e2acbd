/*
 * Binds an inspiration detail screen whose root is a NestedScrollView. Four ids map to slots 1 to
 * 4, and mapBindings returns a five-slot array. The array constructor passes the color container,
 * description text, image and title to TitleIconBinding in that order and keeps slot 0 as
 * rootScrollView. Construction ends with invalidateAll(), which sets dirtyFlags to 1 and requests
 * a rebind; executeBindings() only resets the flags to 0, since there are no variables or observed
 * fields.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class InspirationDetailsBinding extends TitleIconBinding {

    public static final IncludedLayouts INCLUDES = null;

    /**
     * Assigned only in the static block just below, which runs before any instance is built.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.inspiration_details_image, 1);
        VIEWS_WITH_IDS.put(R.id.inspiration_details_title, 2);
        VIEWS_WITH_IDS.put(R.id.inspiration_details_description_text_view, 3);
        VIEWS_WITH_IDS.put(R.id.inspiration_details_color_layout, 4);
    }

    public final NestedScrollView rootScrollView;

    /**
     * Every bit is set until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public InspirationDetailsBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        this(pBindingComponent, pRoot,
            ViewDataBinding
                .mapBindings(pBindingComponent, pRoot, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public InspirationDetailsBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {
        // The super call uses slots in the order 4, 3, 1, 2, so argument position, not id order,
        // decides which base field gets each view.
        super(pBindingComponent, pRoot, 0, (LinearLayout) pBindings[4],
            (TextView) pBindings[3], (ImageView) pBindings[1],
            (SimpleTextView) pBindings[2]);

        this.rootScrollView = (NestedScrollView) pBindings[0];
        // This cast throws ClassCastException if the layout's root is some other view type.
        this.rootScrollView.setTag(null);

        setRootTag(pRoot);
        invalidateAll();
    }

    // Clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Whether any bindings are still pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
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
