/*
 * Holds final references to the fifteen views of a login layout. They are text views for the
 * title, the two errors, the forgotten password, the social-media title and account creation, plus
 * the email and password inputs and the password's TextInputLayout. The rest are a sign-in button,
 * four image buttons and a FrameLayout progress view. A subclass passes all of them once through
 * the constructor, along with the local field count for ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleTextView createAccountText;

  @NonNull
  public final SimpleEditText emailInput;

  @NonNull
  public final SimpleTextView emailErrorText;

  @NonNull
  public final SimpleTextView forgotPasswordText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final SimpleTextView passwordErrorText;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * A FrameLayout rather than a progress widget; LoginBinding fills it from the view with id
   * login_progress_bar.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final ImageButton appleButton;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final ImageButton googleButton;

  @NonNull
  public final SimpleTextView socialMediaTitle;

  @NonNull
  public final ImageButton twitterButton;

  @NonNull
  public final SimpleTextView titleText;

  /**
   * Parameters are stored one to one, with no null checks. Six are SimpleTextView and four are
   * ImageButton, so a caller that swaps two of the same type still compiles but leaves the wrong
   * view behind a field.
   */
  public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView createAccountText, SimpleEditText emailInput, SimpleTextView emailErrorText,
      SimpleTextView forgotPasswordText, TextInputEditText passwordInput,
      SimpleTextView passwordErrorText, TextInputLayout passwordLayout, FrameLayout progressBar,
      AppCompatButton signInButton, ImageButton appleButton, ImageButton facebookButton,
      ImageButton googleButton, SimpleTextView socialMediaTitle, ImageButton twitterButton,
      SimpleTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountText = createAccountText;
    this.emailInput = emailInput;
    this.emailErrorText = emailErrorText;
    this.forgotPasswordText = forgotPasswordText;
    this.passwordInput = passwordInput;
    this.passwordErrorText = passwordErrorText;
    this.passwordLayout = passwordLayout;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
    this.appleButton = appleButton;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.socialMediaTitle = socialMediaTitle;
    this.twitterButton = twitterButton;
    this.titleText = titleText;
  }
}
