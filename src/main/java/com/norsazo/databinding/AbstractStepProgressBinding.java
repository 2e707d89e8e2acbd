/*
 * Base binding for a layout that combines a ProgressFrameBaseBinding, a NewsLetterItemBaseBinding
 * and a LinearLayout content area. The first two are bindings of included layouts rather than
 * views, so a subclass passes them in already built.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractStepProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressFrameBaseBinding progressBarLayout;
    @NonNull
    public final NewsLetterItemBaseBinding includedContent;
    @NonNull
    public final LinearLayout contentLayout;

    public AbstractStepProgressBinding(Object bindingComponent, View root, int localFieldCount
        , ProgressFrameBaseBinding progressBarLayout
        , NewsLetterItemBaseBinding includedContent
        , LinearLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBarLayout = progressBarLayout;
        this.includedContent = includedContent;
        this.contentLayout = contentLayout;
    }

}
