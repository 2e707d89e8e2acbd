/*
 * Holds the eighteen views of a settings form: an icon, four ConstraintLayout sections, a
 * FrameLayout, two SwitchCompat toggles, an edit field, a save button and eight text views. A
 * subclass passes them in one long constructor call, which stores each in a final field. This
 * class reads no switch state or input text and sets no listeners.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SettingsFormBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final ConstraintLayout headerLayout;
    public final SimpleTextView labelText;
    public final SimpleTextView hintText;
    public final ConstraintLayout rowLayout;
    public final SimpleTextView valueText;
    public final SwitchCompat toggleSwitch;
    public final ConstraintLayout inputLayout;
    public final SimpleEditText inputEdit;
    public final SimpleTextView captionText;
    public final FrameLayout frameContainer;
    public final SimpleTextView statusText;
    public final SimpleButton saveButton;
    public final SimpleTextView titleText;
    public final SimpleTextView subtitleText;
    public final ConstraintLayout toggleLayout;
    public final SwitchCompat secondSwitch;
    public final SimpleTextView footerText;

    /**
     * Eighteen parameters, several sharing a type (eight SimpleTextViews, four ConstraintLayouts,
     * two SwitchCompats), must match the subclass call exactly; a swap compiles and silently
     * points a field at the wrong view.
     */
    public SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, ConstraintLayout headerLayout, SimpleTextView labelText
        , SimpleTextView hintText, ConstraintLayout rowLayout, SimpleTextView valueText
        , SwitchCompat toggleSwitch, ConstraintLayout inputLayout, SimpleEditText inputEdit
        , SimpleTextView captionText, FrameLayout frameContainer, SimpleTextView statusText
        , SimpleButton saveButton, SimpleTextView titleText, SimpleTextView subtitleText
        , ConstraintLayout toggleLayout, SwitchCompat secondSwitch, SimpleTextView footerText
        ) {
        // _localFieldCount reaches ViewDataBinding unchanged as the count of observed fields; this
        // class adds none of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.labelText = labelText;
        this.hintText = hintText;
        this.rowLayout = rowLayout;
        this.valueText = valueText;
        this.toggleSwitch = toggleSwitch;
        this.inputLayout = inputLayout;
        this.inputEdit = inputEdit;
        this.captionText = captionText;
        this.frameContainer = frameContainer;
        this.statusText = statusText;
        this.saveButton = saveButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleLayout = toggleLayout;
        this.secondSwitch = secondSwitch;
        this.footerText = footerText;
    }
}
