package com.dorderia.inapp.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.dorderia.inapp.models.InAppImage;

/**
 * The image of an in-app message, scaled as the campaign asks: to fill both sides, or to fit its
 * width or its height keeping the aspect ratio.
 */
public class ScalableImageView extends ImageView {

  private InAppImage.ScaleType scale;

  public ScalableImageView(Context context) {
    super(context);
  }

  public ScalableImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setScale(InAppImage.ScaleType scale) {
    this.scale = scale;
    // Only BOTH stretches to the view bounds; the other types keep the aspect ratio.
    setAdjustViewBounds(scale != InAppImage.ScaleType.BOTH);
    setScaleType(scale == InAppImage.ScaleType.BOTH ? ScaleType.FIT_XY : ScaleType.FIT_CENTER);
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getDrawable() == null || scale == null || scale == InAppImage.ScaleType.BOTH) {
      return;
    }
    int w = getDrawable().getIntrinsicWidth();
    int h = getDrawable().getIntrinsicHeight();
    // Drawables without an intrinsic size report -1; they keep the default measure, which also
    // avoids dividing by zero.
    if (w <= 0 || h <= 0) {
      return;
    }
    if (scale == InAppImage.ScaleType.WIDTH) {
      // Example: a width of 300 with a 200x100 image gives a height of 150; integer division
      // rounds down.
      setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth() * h / w);
    } else {
      setMeasuredDimension(getMeasuredHeight() * w / h, getMeasuredHeight());
    }
  }
}
