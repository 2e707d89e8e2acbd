package com.norsazo.framework.base;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * Intercepts every touch event so that its children never receive them.
 */
public class TouchInterceptLayout extends LinearLayout {

    public TouchInterceptLayout(Context context) {
        super(context);
    }

    /**
     * Returning true sends every gesture to this layout's own onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
