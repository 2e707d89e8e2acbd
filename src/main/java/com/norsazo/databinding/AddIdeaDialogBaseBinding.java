/*
 * Holds typed references to the five views of an add-idea dialog, fixed once at construction so
 * callers reach them without looking views up by id. A subclass finds the views and hands them to
 * the constructor, and this class only stores them.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class AddIdeaDialogBaseBinding extends ViewDataBinding {
  public final SimpleButton addIdeaButton;

  public final ImageView closeImage;

  public final SimpleEditText ideaEditText;

  public final LinearLayout bodyLayout;

  public final SimpleTextView warningText;

  public AddIdeaDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleButton addIdeaButton, ImageView closeImage, SimpleEditText ideaEditText,
      LinearLayout bodyLayout, SimpleTextView warningText) {
    // The binding component, root and local field count go unchanged to ViewDataBinding, and the
    // final fields are assigned only after that call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addIdeaButton = addIdeaButton;
    this.closeImage = closeImage;
    this.ideaEditText = ideaEditText;
    this.bodyLayout = bodyLayout;
    this.warningText = warningText;
  }
}
