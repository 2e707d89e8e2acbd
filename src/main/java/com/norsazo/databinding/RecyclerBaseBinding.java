/*
 * Abstract holder for one RecyclerView, stored from the subclass constructor alongside the binding
 * component, root and local field count that go to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(final Object pBindingComponent, final View pRoot,
                                final int pLocalFieldCount, final RecyclerView pRecyclerView) {
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.recyclerView = pRecyclerView;
    }
}
