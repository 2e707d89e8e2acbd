/*
 * Holds fixed references to a layout with three icons, three linear layouts, a separator, a frame
 * container and seven text views, each assigned once by a subclass constructor. The constructor
 * takes its fifteen views in exactly field order, so a subclass must cast and pass them in that
 * order. The binding component, root and local field count go unchanged to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class MultiIconBaseBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final View separator;

  public final FrameLayout frameContainer;

  public final SimpleTextView textOne;

  public final SimpleTextView textTwo;

  public final SimpleTextView textThree;

  public final SimpleTextView textFour;

  public final SimpleTextView textFive;

  public final SimpleTextView textSix;

  public final SimpleTextView textSeven;

  public MultiIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout layoutOne,
      LinearLayout layoutTwo, LinearLayout layoutThree, View separator,
      FrameLayout frameContainer, SimpleTextView textOne, SimpleTextView textTwo,
      SimpleTextView textThree, SimpleTextView textFour, SimpleTextView textFive,
      SimpleTextView textSix, SimpleTextView textSeven) {
    // Every field is final, so each is assigned exactly once after super returns, and none of them
    // is checked for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.separator = separator;
    this.frameContainer = frameContainer;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }
}
