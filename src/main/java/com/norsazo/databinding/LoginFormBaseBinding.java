/*
 * Abstract ViewDataBinding base that stores nine views as public final fields: a SimpleButton, two
 * SimpleEditTexts, two LinearLayouts, two RelativeLayouts, an ImageView and a SimpleTextView. A
 * concrete binding passes them in the constructor's fixed parameter order, and the fields never
 * change afterward.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
  // views
  public final com.norsazo.framework.base.SimpleButton submitButton;
  public final com.norsazo.framework.base.SimpleEditText usernameEditText;
  public final com.norsazo.framework.base.SimpleEditText passwordEditText;
  public final android.widget.LinearLayout formLayout;
  public final android.widget.LinearLayout buttonLayout;
  public final android.widget.RelativeLayout errorLayout;
  public final android.widget.ImageView logoView;
  public final com.norsazo.framework.base.SimpleTextView messageView;
  public final android.widget.RelativeLayout footerLayout;

  public LoginFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.norsazo.framework.base.SimpleButton submitButton
      , com.norsazo.framework.base.SimpleEditText usernameEditText
      , com.norsazo.framework.base.SimpleEditText passwordEditText
      , android.widget.LinearLayout formLayout
      , android.widget.LinearLayout buttonLayout
      , android.widget.RelativeLayout errorLayout
      , android.widget.ImageView logoView
      , com.norsazo.framework.base.SimpleTextView messageView
      , android.widget.RelativeLayout footerLayout
  ) {
    // The nine parameters are assigned in declaration order, so a subclass must pass them in
    // exactly that order. Two views of the same type swapped in the call, such as the two
    // SimpleEditTexts, would compile but land in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.usernameEditText = usernameEditText;
    this.passwordEditText = passwordEditText;
    this.formLayout = formLayout;
    this.buttonLayout = buttonLayout;
    this.errorLayout = errorLayout;
    this.logoView = logoView;
    this.messageView = messageView;
    this.footerLayout = footerLayout;
  }
}
