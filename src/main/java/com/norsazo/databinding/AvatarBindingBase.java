/*
 * Holds final references to six views of one layout: an icon image, a badge image, three text
 * views and a shapeable avatar image. A subclass hands them in once through the constructor, and
 * the references never change afterwards.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final SimpleTextView titleText;

  @NonNull
  public final SimpleTextView subtitleText;

  @NonNull
  public final SimpleTextView detailsText;

  @NonNull
  public final ShapeableImageView avatarImage;

  public AvatarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, ImageView badgeImage, SimpleTextView titleText,
      SimpleTextView subtitleText, SimpleTextView detailsText, ShapeableImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailsText = detailsText;
    this.avatarImage = avatarImage;
  }
}
