/*
 * Holds typed references to seventeen views of a two-sided content layout, which a subclass
 * supplies after looking them up. Each side has an icon, a RelativeLayout container and a
 * LinearLayout panel. The rest are six ranked text views, a frame container, an overlay, a footer
 * text, a caption text and a divider. The class adds no binding logic; only the observed-field
 * count reaches the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ContentBinding extends ViewDataBinding {

    /**
     * Typed only as View, so callers can rely on nothing beyond the base View API.
     */
    public final View divider;


    public final ImageView leftIcon;


    public final ImageView rightIcon;


    public final RelativeLayout leftContainer;


    public final LinearLayout leftPanel;


    public final RelativeLayout rightContainer;


    public final LinearLayout rightPanel;


    public final SimpleTextView primaryText;


    public final SimpleTextView secondaryText;


    public final SimpleTextView tertiaryText;


    public final SimpleTextView quaternaryText;


    public final SimpleTextView quinaryText;


    public final SimpleTextView senaryText;


    public final FrameLayout frameContainer;


    /**
     * Also a plain View, unlike the typed containers around it.
     */
    public final View overlayView;


    public final SimpleTextView footerText;


    public final SimpleTextView captionText;

    /**
     * Parameters are stored in the same order as the field declarations; a subclass passing views
     * in another order would silently swap references of the same type, such as the seven text
     * views.
     */
    public ContentBinding(Object bindingComponent, View root, int localFieldCount, View divider, ImageView leftIcon, ImageView rightIcon, RelativeLayout leftContainer, LinearLayout leftPanel, RelativeLayout rightContainer, LinearLayout rightPanel, SimpleTextView primaryText, SimpleTextView secondaryText, SimpleTextView tertiaryText, SimpleTextView quaternaryText, SimpleTextView quinaryText, SimpleTextView senaryText, FrameLayout frameContainer, View overlayView, SimpleTextView footerText, SimpleTextView captionText) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.leftPanel = leftPanel;
        this.rightContainer = rightContainer;
        this.rightPanel = rightPanel;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.quinaryText = quinaryText;
        this.senaryText = senaryText;
        this.frameContainer = frameContainer;
        this.overlayView = overlayView;
        this.footerText = footerText;
        this.captionText = captionText;
    }
}
