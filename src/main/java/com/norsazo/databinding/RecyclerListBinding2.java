/*
 * Holds the views of a list screen: a RecyclerView inside a RelativeLayout, with an empty view, a
 * divider, a message text, a ProgressBar and a bottom LinearLayout. A subclass passes them all to
 * the constructor, which only stores them; this class shows or hides none of them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

    public final RelativeLayout listContainer;
    public final View emptyView;
    public final View divider;
    public final TextView messageText;
    public final ProgressBar loadingBar;
    public final LinearLayout bottomBar;
    public final RecyclerView recyclerView;

    public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout listContainer, View emptyView, View divider
        , TextView messageText, ProgressBar loadingBar, LinearLayout bottomBar
        , RecyclerView recyclerView
        ) {
        // _localFieldCount is handed to ViewDataBinding unchanged as the count of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.emptyView = emptyView;
        this.divider = divider;
        this.messageText = messageText;
        this.loadingBar = loadingBar;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
    }
}
