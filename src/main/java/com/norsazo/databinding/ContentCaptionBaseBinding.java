/*
 * Abstract holder for a captioned content row: two text views, a content image, a next-button
 * image and the RelativeLayout root. Each is stored once from the subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ContentCaptionBaseBinding extends ViewDataBinding {

    public final SimpleTextView captionTitle;
    public final ImageView contentImage;
    public final SimpleTextView contentTitle;
    public final ImageView nextButtonImage;
    public final RelativeLayout rootLayout;

    /**
     * The root is taken as a constructor argument here, so subclasses reach it through this
     * class's rootLayout rather than declaring their own.
     */
    public ContentCaptionBaseBinding(final Object pBindingComponent, final View pRoot,
        final int pLocalFieldCount, final SimpleTextView pCaptionTitle,
        final ImageView pContentImage, final SimpleTextView pContentTitle,
        final ImageView pNextButtonImage, final RelativeLayout pRootLayout) {
        super(pBindingComponent, pRoot, pLocalFieldCount);

        this.captionTitle = pCaptionTitle;
        this.contentImage = pContentImage;
        this.contentTitle = pContentTitle;
        this.nextButtonImage = pNextButtonImage;
        this.rootLayout = pRootLayout;
    }
}
