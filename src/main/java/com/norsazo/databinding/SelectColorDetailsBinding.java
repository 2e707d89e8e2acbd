/*
 * Exposes six views, an ImageView, two LinearLayouts and three SimpleTextViews, as public final
 * fields set once by the abstract constructor, which forwards its first three arguments to
 * ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SelectColorDetailsBinding extends ViewDataBinding {
    public final ImageView selectColorImage;
    public final LinearLayout colorNameLayout;
    public final LinearLayout selectColorLayout;
    public final SimpleTextView changeColorText;
    public final SimpleTextView colorNameText;
    public final SimpleTextView selectColorPageText;

    /**
     * The two LinearLayout and three SimpleTextView parameters are told apart only by position, so
     * a reordered call compiles and fills the wrong fields.
     */
    public SelectColorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView selectColorImage, LinearLayout colorNameLayout, LinearLayout selectColorLayout,
            SimpleTextView changeColorText, SimpleTextView colorNameText, SimpleTextView selectColorPageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectColorImage = selectColorImage;
        this.colorNameLayout = colorNameLayout;
        this.selectColorLayout = selectColorLayout;
        this.changeColorText = changeColorText;
        this.colorNameText = colorNameText;
        this.selectColorPageText = selectColorPageText;
    }
}
