/*
 * A button that draws its text turned 90 degrees. It swaps the measure specs so its size fits the
 * turned text, then rotates the canvas before painting the text layout. Bottom vertical gravity
 * selects clockwise text and changes that gravity to top; any other gravity gives counterclockwise
 * text.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

public class VerticalButton extends SimpleButton {
    public final boolean rotated;
    public VerticalButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        int gravity = getGravity();
        // Bottom gravity becomes top, keeping the horizontal bits, so the text sits at the
        // matching edge once the canvas is rotated.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            rotated = true;
        } else {
            rotated = false;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text is measured with width and height swapped and the result is swapped back, so
        // the view takes the turned size of the horizontal text.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    public void onDraw(Canvas canvas) {
        final TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        float rotation;
        // When rotated, the canvas shifts right by the width and turns 90 degrees, so the text
        // reads top to bottom. Otherwise it shifts down by the height and turns -90 degrees, so
        // the text reads bottom to top.
        if (rotated) {
            canvas.translate(getWidth(), 0);
            rotation = 90;
        } else {
            canvas.translate(0, getHeight());
            rotation = -90;
        }

        canvas.rotate(rotation);
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        // super.onDraw is not called, so only the text layout is painted here, in the rotated
        // frame.
        getLayout().draw(canvas);
        canvas.restore();
    }
}
