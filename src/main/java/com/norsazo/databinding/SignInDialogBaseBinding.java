/*
 * Holds the views of a sign-in dialog: an inner ConstraintLayout, a close image, title and
 * description texts and a sign-in button. Each is fixed once by a subclass constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class SignInDialogBaseBinding extends ViewDataBinding {
  public final ConstraintLayout dialogLayout;

  public final ImageView closeImage;

  public final SimpleTextView descriptionText;

  public final SimpleButton signInButton;

  public final SimpleTextView titleText;

  /**
   * Parameters run dialogLayout, closeImage, descriptionText, signInButton and titleText, so the
   * title comes last and a subclass must pass its views in this order.
   */
  public SignInDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogLayout, ImageView closeImage, SimpleTextView descriptionText,
      SimpleButton signInButton, SimpleTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLayout = dialogLayout;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.signInButton = signInButton;
    this.titleText = titleText;
  }
}
