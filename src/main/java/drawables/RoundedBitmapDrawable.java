/*
 * Draws a bitmap through a clamped shader into a rounded rectangle that fills the drawable's
 * bounds, then strokes an optional border on top. Each change of bounds rebuilds the shader matrix
 * so the bitmap is stretched or cropped to fit; scaleType is a public field with no setter, so a
 * change to it takes effect only after updateMatrix is called.
 */
package drawables;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * A bitmap drawn with rounded corners and an optional border, scaled into the bounds by
 * scaleType (FIT_XY by default, CENTER_CROP as the in-app layouts set it).
 */
public class RoundedBitmapDrawable extends Drawable {

  private final Bitmap bitmap;
  private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final BitmapShader shader;
  private final Matrix shaderMatrix = new Matrix();
  private final RectF bounds = new RectF();
  private float cornerRadius;

  public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
  /**
   * Border thickness used to inset the border rectangle; 0 or less draws no border.
   */
  public float strokeWidth;
  public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public RoundedBitmapDrawable(Bitmap bitmap) {
    this.bitmap = bitmap;
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    bitmapPaint.setShader(shader);
    strokePaint.setStyle(Paint.Style.STROKE);
  }

  public void setStrokeColor(int color) {
    strokePaint.setColor(color);
    invalidateSelf();
  }

  public void setCornerRadius(float radius) {
    cornerRadius = radius;
    invalidateSelf();
  }

  /** Recomputes how the bitmap maps into the bounds after a change of scaleType or bounds. */
  public void updateMatrix() {
    float bw = bitmap.getWidth();
    float bh = bitmap.getHeight();
    shaderMatrix.reset();
    // With an empty bitmap or empty bounds the matrix stays at identity, which avoids dividing by
    // zero.
    if (bw > 0 && bh > 0 && bounds.width() > 0 && bounds.height() > 0) {
      if (scaleType == ImageView.ScaleType.CENTER_CROP) {
        // Takes the larger scale so the bitmap covers both sides, then centres the overflow, e.g.
        // a 100x50 bitmap in 200x200 bounds scales by 4 to 400x200 and shifts left by 100.
        float scale = Math.max(bounds.width() / bw, bounds.height() / bh);
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(bounds.left + (bounds.width() - bw * scale) / 2f,
            bounds.top + (bounds.height() - bh * scale) / 2f);
      } else {
        // Any other scale type stretches each axis on its own, so the aspect ratio is not kept.
        shaderMatrix.setScale(bounds.width() / bw, bounds.height() / bh);
        shaderMatrix.postTranslate(bounds.left, bounds.top);
      }
    }
    shader.setLocalMatrix(shaderMatrix);
    invalidateSelf();
  }

  @Override
  protected void onBoundsChange(Rect rect) {
    super.onBoundsChange(rect);
    bounds.set(rect);
    updateMatrix();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, bitmapPaint);
    if (strokeWidth > 0) {
      RectF border = new RectF(bounds);
      // Insets by half the stroke so the line, centred on its path, stays inside the bounds.
      border.inset(strokeWidth / 2f, strokeWidth / 2f);
      canvas.drawRoundRect(border, cornerRadius, cornerRadius, strokePaint);
    }
  }

  @Override
  public int getIntrinsicWidth() {
    return bitmap.getWidth();
  }

  @Override
  public int getIntrinsicHeight() {
    return bitmap.getHeight();
  }

  @Override
  public void setAlpha(int alpha) {
    bitmapPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    bitmapPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    // Reported as translucent because the rounded corners leave transparent pixels.
    return PixelFormat.TRANSLUCENT;
  }
}
