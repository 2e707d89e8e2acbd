/*
 * Holds final references to the ten views of a sign-up terms layout: two switches, six text views,
 * a create-account button and a FrameLayout progress view. A subclass sets them all once through
 * the constructor, along with the local field count for ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SignupTermsBindingBase extends ViewDataBinding {
  @NonNull
  public final SimpleTextView conditionText;

  @NonNull
  public final SimpleTextView conditionErrorText;

  @NonNull
  public final SwitchCompat conditionSwitch;

  @NonNull
  public final SimpleTextView consentMarketingText;

  @NonNull
  public final SimpleTextView showMoreText;

  @NonNull
  public final SwitchCompat consentMarketingSwitch;

  @NonNull
  public final AppCompatButton createAccountButton;

  @NonNull
  public final SimpleTextView haveAccountText;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final SimpleTextView titleText;

  /**
   * Stored one to one, without null checks. Six parameters are SimpleTextView and two are
   * SwitchCompat, so a swapped argument compiles and puts the wrong view behind a field, such as
   * the marketing switch behind conditionSwitch.
   */
  public SignupTermsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleTextView conditionText, SimpleTextView conditionErrorText, SwitchCompat conditionSwitch,
      SimpleTextView consentMarketingText, SimpleTextView showMoreText,
      SwitchCompat consentMarketingSwitch, AppCompatButton createAccountButton,
      SimpleTextView haveAccountText, FrameLayout progressBar, SimpleTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionText = conditionText;
    this.conditionErrorText = conditionErrorText;
    this.conditionSwitch = conditionSwitch;
    this.consentMarketingText = consentMarketingText;
    this.showMoreText = showMoreText;
    this.consentMarketingSwitch = consentMarketingSwitch;
    this.createAccountButton = createAccountButton;
    this.haveAccountText = haveAccountText;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }
}
