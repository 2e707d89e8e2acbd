/*
 * Holds eleven views as public final fields: six ImageViews, two SimpleTextView descriptions, a
 * LinearLayout around the logo text, a plain circle View and the RelativeLayout root. The abstract
 * constructor forwards three arguments to ViewDataBinding and stores the rest unchanged, so each
 * field holds exactly the argument at its position.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class OpeningPageBinding extends ViewDataBinding {
    public final ImageView animationImage;
    public final RelativeLayout rootLayout;
    public final ImageView backgroundImage;
    public final View circleBackground;
    public final ImageView fingerImage;
    public final ImageView handImage;
    public final LinearLayout logoDescriptionLayout;
    public final ImageView camImage;
    public final SimpleTextView firstDescText;
    public final ImageView logoImage;
    public final SimpleTextView secondDescText;

    /**
     * circleBackground is typed as plain View and accepts any view class, and the six ImageView
     * parameters can be swapped without a compile error, so the call site must keep this order.
     */
    public OpeningPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView animationImage, RelativeLayout rootLayout, ImageView backgroundImage, View circleBackground,
            ImageView fingerImage, ImageView handImage, LinearLayout logoDescriptionLayout, ImageView camImage,
            SimpleTextView firstDescText, ImageView logoImage, SimpleTextView secondDescText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationImage = animationImage;
        this.rootLayout = rootLayout;
        this.backgroundImage = backgroundImage;
        this.circleBackground = circleBackground;
        this.fingerImage = fingerImage;
        this.handImage = handImage;
        this.logoDescriptionLayout = logoDescriptionLayout;
        this.camImage = camImage;
        this.firstDescText = firstDescText;
        this.logoImage = logoImage;
        this.secondDescText = secondDescText;
    }
}
