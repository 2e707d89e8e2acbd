/*
 * Exposes seven views as public final fields: a title text, a picker ImageView, a RecyclerView and
 * four LinearLayouts for the hue bar, top bar, welcome and recently viewed areas. The abstract
 * constructor passes its first three arguments to ViewDataBinding and stores the views untouched,
 * so correct fields depend entirely on the subclass passing them in the right order.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class HomeBinding extends ViewDataBinding {
    public final SimpleTextView welcomeTitle;
    public final LinearLayout hueBarLayout;
    public final ImageView colorPickerImage;
    public final LinearLayout recentlyViewedLayout;
    public final LinearLayout topBarLayout;
    public final LinearLayout welcomeLayout;
    public final RecyclerView widgetRecycler;

    /**
     * Four parameters are LinearLayout, so mixing up hueBarLayout, recentlyViewedLayout,
     * topBarLayout and welcomeLayout in a call compiles without error and binds the wrong
     * containers.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleTextView welcomeTitle,
            LinearLayout hueBarLayout, ImageView colorPickerImage, LinearLayout recentlyViewedLayout,
            LinearLayout topBarLayout, LinearLayout welcomeLayout, RecyclerView widgetRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomeTitle = welcomeTitle;
        this.hueBarLayout = hueBarLayout;
        this.colorPickerImage = colorPickerImage;
        this.recentlyViewedLayout = recentlyViewedLayout;
        this.topBarLayout = topBarLayout;
        this.welcomeLayout = welcomeLayout;
        this.widgetRecycler = widgetRecycler;
    }
}
