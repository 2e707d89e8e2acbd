/*
 * Keeps final references to a video guide's image, its ConstraintLayout root and its title text. A
 * subclass sets all three once through the constructor, which also forwards the local field count
 * to ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class VideoGuideBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView videoGuideImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SimpleTextView titleText;

  /**
   * rootLayout is stored here, so a subclass can use it right after calling super.
   */
  public VideoGuideBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView videoGuideImage, ConstraintLayout rootLayout, SimpleTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoGuideImage = videoGuideImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
