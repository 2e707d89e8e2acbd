/*
 * Holds a dialog list of three rows, each an ImageView and a SimpleTextView, plus two divider
 * views. Callers get an instance from the static inflate methods. The one-argument form fetches
 * DataBindingUtil's default component and delegates to the two-argument form. That form inflates
 * custom_list_dialog_layout with no parent and casts the result.
 */
package com.norsazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;

public abstract class CustomListDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final SimpleTextView firstText;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final SimpleTextView secondText;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final SimpleTextView thirdText;
    /**
     * The two dividers are typed as plain Views.
     */
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;

    public CustomListDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView firstImage
        , SimpleTextView firstText
        , ImageView secondImage
        , SimpleTextView secondText
        , ImageView thirdImage
        , SimpleTextView thirdText
        , View firstDivider
        , View secondDivider
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.firstText = firstText;
        this.secondImage = secondImage;
        this.secondText = secondText;
        this.thirdImage = thirdImage;
        this.thirdText = thirdText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @NonNull
    public static CustomListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static CustomListDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and a false attach flag mean the root comes back unattached, so the caller
        // must add it to a view hierarchy.
        return ((CustomListDialogBinding)inflateInternal(inflater, R.layout.custom_list_dialog_layout, null, false, component));
    }

}
