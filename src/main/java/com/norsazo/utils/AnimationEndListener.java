/*
 * Adapts Animation.AnimationListener to a single callback: start and repeat events are ignored,
 * and only the end of the animation is forwarded to the AnimationEndCallback given at
 * construction.
 */
package com.norsazo.utils;

import android.view.animation.Animation;

public class AnimationEndListener implements Animation.AnimationListener {
    public AnimationEndCallback callback;

    public AnimationEndListener(AnimationEndCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        callback.onAnimationFinished();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    public interface AnimationEndCallback {
        void onAnimationFinished();
    }
}
