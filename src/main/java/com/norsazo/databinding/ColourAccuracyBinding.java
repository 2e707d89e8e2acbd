/*
 * Binds a colour-accuracy layout of a title and a description text view, passing both to
 * TextPairBindingBase and keeping the root LinearLayout here. The short constructor maps the view
 * tree into a 3-slot array, and the long one distributes the slots. It then tags the root and
 * schedules a rebind that only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ColourAccuracyBinding extends TextPairBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colour_accuracy_title, 1);
        sViewsWithIds.put(R.id.colour_accuracy_description, 2);
    }
    public final LinearLayout rootLayout;

    public ColourAccuracyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ColourAccuracyBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ColourAccuracyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description in slot 2 is passed ahead of the title in slot 1, and swapping them
        // would swap the base-class fields.
        super(bindingComponent, root, 0
            , (SimpleTextView) bindings[2]
            , (SimpleTextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    /**
     * Returns true from construction until executeBindings runs: dirtyFlags is 1 after the
     * constructor and 0 after a binding pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
