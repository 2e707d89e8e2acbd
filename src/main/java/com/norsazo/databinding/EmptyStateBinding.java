/*
 * Binds an empty-state layout: a ConstraintLayout root with an image (ivEmpty), a text view
 * (simpleTextView) and a button (btn_continue_shopping). mapBindings fills a four-slot array. The
 * second constructor casts the entries and passes them to EmptyStateBindingBase, which stores all
 * four views, root included. Nothing is bound from variables, so dirtyFlags only tracks whether a
 * rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class EmptyStateBinding extends EmptyStateBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: the view with id btn_continue_shopping is put in slot 3, which the constructor
        // then passes as continueShoppingButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEmpty, 1);
        sViewsWithIds.put(R.id.simpleTextView, 2);
        sViewsWithIds.put(R.id.btn_continue_shopping, 3);
    }

    public long dirtyFlags = -1L;

    public EmptyStateBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order, so slot 3 comes first; a
        // view of the wrong type at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (SimpleButton) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SimpleTextView) bindings[2]
            );
        // rootLayout was already set from slot 0 by the base constructor before this line runs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Ignores both arguments, stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
