/*
 * Holds a row's views: a root layout, a title, an icon and a description text, fixed by the
 * constructor.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TitleIconBinding extends ViewDataBinding {
  public final SimpleTextView descriptionText;
  
  public final ImageView iconImage;
  
  public final LinearLayout rootLayout;
  
  public final TextView titleText;
  
  /**
   * The parameter order is root, title, icon, description; this differs from the declaration
   * order, and subclasses must pass views this way.
   */
  public TitleIconBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView titleText, ImageView iconImage, SimpleTextView descriptionText) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }
}
