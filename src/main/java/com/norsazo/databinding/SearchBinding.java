/*
 * Holds typed references to a search screen's views, which a subclass supplies. They are an input
 * field, a hint text, an empty-state text, a result text, a frame container and a button. The
 * observed-field count goes to the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SearchBinding extends ViewDataBinding {

    public final EditText searchEditText;


    public final SimpleTextView hintText;


    public final SimpleTextView emptyText;


    public final FrameLayout searchContainer;


    public final AppCompatButton searchButton;


    public final SimpleTextView resultText;

    /**
     * Stores the six views in parameter order; the three SimpleTextView parameters share a type,
     * so passing them out of order swaps them silently.
     */
    public SearchBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEditText, SimpleTextView hintText, SimpleTextView emptyText, FrameLayout searchContainer, AppCompatButton searchButton, SimpleTextView resultText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.hintText = hintText;
        this.emptyText = emptyText;
        this.searchContainer = searchContainer;
        this.searchButton = searchButton;
        this.resultText = resultText;
    }
}
