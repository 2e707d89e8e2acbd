/*
 * Holds references to the views of a layout with a divider, an icon, a container and four text
 * views, for a subclass that finds them and passes them to the constructor. Nothing is bound here,
 * and each field is set once and never changes.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class FourTextBinding extends ViewDataBinding {

    public final View divider;
    public final ImageView icon;
    public final LinearLayout container;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView valueText;
    public final SimpleTextView footerText;

    public FourTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, ImageView icon, LinearLayout container, SimpleTextView titleText
        , SimpleTextView subtitleText, SimpleTextView valueText, SimpleTextView footerText
        ) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
