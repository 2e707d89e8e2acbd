/*
 * Holds ten views of a product-details style panel as typed final fields, stored in the order the
 * constructor receives them once ViewDataBinding is set up with the component, root and local
 * field count. It has no binding logic of its own, so a subclass supplies the views it resolved
 * and implements the rebind methods.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Parameter order matters: several neighbours share a type, so a subclass that swaps two
   * positional arguments would still compile but wire the wrong view to the field.
   */
  public BaseProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView titleText, TextView subtitleText,
      RelativeLayout contentLayout, TextView actionText, TextView descriptionText,
      ImageView leadingIcon, ImageView trailingIcon, LinearLayout bottomLayout,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.bottomLayout = bottomLayout;
    this.progressBar = progressBar;
  }
}
