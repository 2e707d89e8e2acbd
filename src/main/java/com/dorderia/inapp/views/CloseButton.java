package com.dorderia.inapp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dorderia.inapp.models.InAppCloseButton;

/**
 * The close button of an in-app message: a cross in the tint colour; STYLE1 plain, STYLE2 in a
 * ring, STYLE3 on a filled circle, STYLE4 on a filled square, STYLE5 (pinned to the content's
 * corner) on a filled circle.
 */
public class CloseButton extends View {

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private InAppCloseButton.CloseButtonStyle style = InAppCloseButton.CloseButtonStyle.STYLE1;
  private int tint = Color.BLACK;

  public CloseButton(Context context) {
    super(context);
  }

  public CloseButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setStyle(InAppCloseButton.CloseButtonStyle style) {
    this.style = style;
    invalidate();
  }

  public void setTint(int tint) {
    this.tint = tint;
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float w = getWidth();
    float h = getHeight();
    // The radius of the largest circle that fits; for example, a 48x40 view gives r = 20, centred
    // at (24, 20).
    float r = Math.min(w, h) / 2f;
    float cx = w / 2f;
    float cy = h / 2f;
    int crossColor = tint;
    paint.setColor(tint);
    switch (style) {
      case STYLE2:
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 8f);
        // The ring is inset by its own stroke width: r = 20 gives a stroke of 2.5 at radius 17.5,
        // so the stroke stays inside the view.
        canvas.drawCircle(cx, cy, r - r / 8f, paint);
        break;
      case STYLE3:
      case STYLE5:
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r, paint);
        // Filled shapes switch the cross to white so that it shows against the tint.
        crossColor = Color.WHITE;
        break;
      case STYLE4:
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(cx - r, cy - r, cx + r, cy + r, paint);
        crossColor = Color.WHITE;
        break;
      default:
        break;
    }
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(r / 6f);
    paint.setColor(crossColor);
    // The cross spans 2d = 0.8r per side; r = 20 gives a 16 px square with a stroke of about 3.3.
    float d = r / 2.5f;
    canvas.drawLine(cx - d, cy - d, cx + d, cy + d, paint);
    canvas.drawLine(cx - d, cy + d, cx + d, cy - d, paint);
  }
}
