/*
 * Holds the views of a screen with a logo, top and bottom ConstraintLayout panels, a FrameLayout,
 * a RecyclerView item list, three text views and an action button. The subclass supplies them
 * through the constructor, which stores each once; the class itself binds no data and observes
 * nothing.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

    public final ImageView logoImage;
    public final ConstraintLayout topPanel;
    public final ConstraintLayout bottomPanel;
    public final FrameLayout frameContainer;
    public final RecyclerView itemList;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleButton actionButton;
    public final SimpleTextView footerText;

    /**
     * Parameter order must match the subclass call. topPanel and bottomPanel share a type, as do
     * the three SimpleTextViews, so the compiler cannot catch a swap.
     */
    public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, ConstraintLayout topPanel, ConstraintLayout bottomPanel
        , FrameLayout frameContainer, RecyclerView itemList, SimpleTextView titleText
        , SimpleTextView subtitleText, SimpleButton actionButton, SimpleTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.frameContainer = frameContainer;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }
}
