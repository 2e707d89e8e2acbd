/*
 * Holds typed references to the seven views of a card layout, four text views and three images,
 * which a subclass passes in after looking them up. The number of observed fields goes straight to
 * the data-binding base class.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CardBinding extends ViewDataBinding {

    public final ImageView cardIcon;


    public final SimpleTextView cardTitle;


    public final ImageView cardImage;


    public final SimpleTextView cardSubtitle;


    public final SimpleTextView cardDescription;


    public final ImageView cardBadgeImage;


    public final SimpleTextView cardFooterText;

    /**
     * Stores each view exactly as passed, with no null check, so a subclass must supply views of
     * the declared types.
     */
    public CardBinding(Object bindingComponent, View root, int localFieldCount, ImageView cardIcon, SimpleTextView cardTitle, ImageView cardImage, SimpleTextView cardSubtitle, SimpleTextView cardDescription, ImageView cardBadgeImage, SimpleTextView cardFooterText) {
        super(bindingComponent, root, localFieldCount);
        this.cardIcon = cardIcon;
        this.cardTitle = cardTitle;
        this.cardImage = cardImage;
        this.cardSubtitle = cardSubtitle;
        this.cardDescription = cardDescription;
        this.cardBadgeImage = cardBadgeImage;
        this.cardFooterText = cardFooterText;
    }
}
