/*
 * Holds references to the views of a layout with two icons, three LinearLayout rows and four text
 * views, supplied by a subclass through the constructor. The class binds no data, and the final
 * fields keep whatever views the subclass passed, without checks.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class IconRowsBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final LinearLayout topRow;
    public final LinearLayout middleRow;
    public final LinearLayout bottomRow;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final SimpleTextView valueText;
    public final SimpleTextView footerText;

    /**
     * Parameters must come in this order: two ImageViews, three LinearLayouts and four
     * SimpleTextViews share types, so a swapped pair would still compile.
     */
    public IconRowsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftIcon, ImageView rightIcon, LinearLayout topRow
        , LinearLayout middleRow, LinearLayout bottomRow, SimpleTextView titleText
        , SimpleTextView subtitleText, SimpleTextView valueText, SimpleTextView footerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
}
