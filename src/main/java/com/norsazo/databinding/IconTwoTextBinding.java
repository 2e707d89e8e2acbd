/*
 * Holds references to an icon and two text views of one layout, set once from the constructor by a
 * subclass. The titleText and subtitleText arguments share a type, so the compiler does not check
 * their order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class IconTwoTextBinding extends ViewDataBinding {

    public final ImageView icon;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;

    public IconTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, SimpleTextView titleText, SimpleTextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
