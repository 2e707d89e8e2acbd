/*
 * Binds the captioned content layout. Four ids map to slots 1 to 4, and mapBindings returns a
 * five-slot array with the root in slot 0. The array constructor passes all five views to the base
 * class in its parameter order rather than slot order. Construction ends by clearing the root's
 * tag, attaching the binding to pRoot and calling invalidateAll(); after that only dirtyFlags
 * changes.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ContentCaptionBinding extends ContentCaptionBaseBinding {

    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.content_image, 1);
        VIEWS_WITH_IDS.put(R.id.content_title, 2);
        VIEWS_WITH_IDS.put(R.id.caption_title, 3);
        // The constructor reads slot 4 as the next-button ImageView.
        VIEWS_WITH_IDS.put(R.id.nextbtn, 4);
    }

    /**
     * Every bit is set until invalidateAll() runs in the constructor.
     */
    public long dirtyFlags = -1L;

    public ContentCaptionBinding(final DataBindingComponent pBindingComponent,
        final View pRoot) {
        this(pBindingComponent, pRoot,
            ViewDataBinding.mapBindings(pBindingComponent, pRoot, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public ContentCaptionBinding(final DataBindingComponent pBindingComponent, final View pRoot,
        final Object[] pBindings) {

        // Argument order follows the base constructor: caption (slot 3), content image (1),
        // content title (2), next image (4), root (0). Reordering these casts would swap the
        // fields.
        super(pBindingComponent, pRoot, 0, (SimpleTextView) pBindings[3],
            (ImageView) pBindings[1], (SimpleTextView) pBindings[2],
            (ImageView) pBindings[4], (RelativeLayout) pBindings[0]);

        // Uses the inherited rootLayout, already set from slot 0 by the super call.
        this.rootLayout.setTag(null);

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
