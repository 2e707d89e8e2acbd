/*
 * Extends SimpleEditText so that lifting a finger over a compound drawable is reported to one
 * DrawableClickListener instead of acting on the text. onTouchEvent tests the sides in a fixed
 * order and consumes the event on the first hit, and every other event goes to the superclass
 * unchanged.
 */
package com.norsazo.framework.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Search field that reports taps on its compound drawables (back arrow, clear icon).
 */
public class SimpleSearchEditText extends SimpleEditText {

    public interface DrawableClickListener {
        enum DrawableSide { LEFT, TOP, RIGHT, BOTTOM }

        void onClick(DrawableSide side);
    }

    private DrawableClickListener drawableClickListener;

    public SimpleSearchEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP is tested, so the matching down event has already reached the superclass
        // before a drawable tap is reported.
        if (event.getAction() == MotionEvent.ACTION_UP && drawableClickListener != null) {
            Drawable[] drawables = getCompoundDrawables();
            int x = (int) event.getX();
            int y = (int) event.getY();
            // The array order is left, top, right, bottom. Left and right compare only x and are
            // tested first, so a corner tap reports the side drawable.
            if (drawables[0] != null && x <= getPaddingLeft() + drawables[0].getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawableSide.LEFT);
                return true;
            }
            // Example: a width of 400, right padding of 16 and an icon 48 wide give a hit zone of
            // x at or above 336.
            if (drawables[2] != null && x >= getWidth() - getPaddingRight() - drawables[2].getBounds().width()) {
                drawableClickListener.onClick(DrawableClickListener.DrawableSide.RIGHT);
                return true;
            }
            if (drawables[1] != null && y <= getPaddingTop() + drawables[1].getBounds().height()) {
                drawableClickListener.onClick(DrawableClickListener.DrawableSide.TOP);
                return true;
            }
            if (drawables[3] != null && y >= getHeight() - getPaddingBottom() - drawables[3].getBounds().height()) {
                drawableClickListener.onClick(DrawableClickListener.DrawableSide.BOTTOM);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
