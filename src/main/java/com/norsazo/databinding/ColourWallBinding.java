/*
 * Binds the colour-wall screen, whose layout embeds a newsletter layout as a nested binding.
 * mapBindings fills six slots from the include table and the id table. The constructor passes them
 * to BaseColourWallBinding, keeps slot 0 as the scroll root and registers the nested binding as
 * contained. Each dirty-flag method also forwards to that nested binding, so invalidating,
 * checking for pending work or executing bindings here reaches the newsletter part as well.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public class ColourWallBinding extends BaseColourWallBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for all six slots; the entry says the view in slot 1 holds the
        // news_letter_layout include, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"news_letter_layout"},
            new int[] {2},
            new int[] {R.layout.news_letter_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colour_wall_heading, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.pillar_parent, 5);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollRoot;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    public ColourWallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ColourWallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1, the ConstraintLayout that contains the include, becomes rootLayout, while slot
        // 0, the outer NestedScrollView, is kept separately as scrollRoot.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[1], (SimpleTextView) bindings[3], (NewsLetterItemBaseBinding) bindings[2], (LinearLayout) bindings[5], (ProgressBar) bindings[4]);
        this.rootLayout.setTag(null);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Links the newsletter binding to this one as its container, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.newsLetterLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well; otherwise its views would miss the full
        // refresh this call asks for.
        newsLetterLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (newsLetterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the newsletter binding's pending work as part of this pass, after this binding's
        // own flags are cleared.
        executeBindingsOn(newsLetterLayout);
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
