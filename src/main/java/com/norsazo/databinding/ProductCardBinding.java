/*
 * Holds the views of a product card: an image with its frame, title, subtitle and price texts, a
 * badge, a detail row, an action image, a content block and a footer of five texts. Generated
 * subclasses fill every field once through the constructor. Apart from views, it keeps
 * progressBinding, a nested binding for a progress frame, which gives access to that included
 * layout's own views.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductCardBinding extends ViewDataBinding {
  public final ImageView actionImage;
  
  public final FrameLayout badgeFrame;
  
  public final ImageView badgeImage;
  
  public final SimpleTextView contentText;
  
  public final LinearLayout contentLayout;
  
  public final ImageView detailImage;
  
  public final TextView detailLabel;
  
  public final SimpleTextView detailText;
  
  public final SimpleTextView priceText;
  
  /**
   * A nested binding rather than a view, so its views are reached through its own fields.
   */
  public final ProgressFrameBaseBinding progressBinding;
  
  public final LinearLayout rootLayout;
  
  public final FrameLayout frameLayout;
  
  public final ImageView imageView;
  
  public final SimpleTextView subtitleText;
  
  public final SimpleTextView titleText;
  
  public final SimpleTextView footerTextFive;
  
  public final SimpleTextView footerTextFour;
  
  public final LinearLayout footerLayout;
  
  public final SimpleTextView footerTextOne;
  
  public final SimpleTextView footerTextThree;
  
  public final SimpleTextView footerTextTwo;
  
  /**
   * There are twenty-one arguments after localFieldCount. Their order matches the field list only
   * in part: rootLayout, frameLayout and imageView come first, and footerTextFive comes last.
   * Subclasses must follow this signature exactly.
   */
  public ProductCardBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, FrameLayout frameLayout, ImageView imageView, SimpleTextView titleText, SimpleTextView subtitleText, SimpleTextView priceText, ImageView badgeImage, FrameLayout badgeFrame, SimpleTextView detailText, ImageView detailImage, TextView detailLabel, ImageView actionImage, ProgressFrameBaseBinding progressBinding, LinearLayout contentLayout, SimpleTextView contentText, LinearLayout footerLayout, SimpleTextView footerTextOne, SimpleTextView footerTextTwo, SimpleTextView footerTextThree, SimpleTextView footerTextFour, SimpleTextView footerTextFive) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.badgeImage = badgeImage;
    this.badgeFrame = badgeFrame;
    this.detailText = detailText;
    this.detailImage = detailImage;
    this.detailLabel = detailLabel;
    this.actionImage = actionImage;
    this.progressBinding = progressBinding;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.footerLayout = footerLayout;
    this.footerTextOne = footerTextOne;
    this.footerTextTwo = footerTextTwo;
    this.footerTextThree = footerTextThree;
    this.footerTextFour = footerTextFour;
    this.footerTextFive = footerTextFive;
  }
}
