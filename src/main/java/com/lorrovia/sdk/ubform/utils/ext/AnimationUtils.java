/*
 * Builds short view animations. One is a plain fade; the other is a vertical slide paired with a
 * fade that shares its duration and start offset. Both use custom easing curves.
 */
package com.lorrovia.sdk.ubform.utils.ext;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import androidx.core.view.animation.PathInterpolatorCompat;

public final class AnimationUtils {

    /**
     * Every animation built here lasts 200 ms.
     */
    private static final long DURATION = 200L;

    public static final Animation createFadeAnimation(float start, float end) {
        Animation fade = new AlphaAnimation(start, end);
        fade.setInterpolator(PathInterpolatorCompat.create(0.4f, 0f, 1f, 1f));
        fade.setDuration(DURATION);
        return fade;
    }

    /**
     * start and end are fractions of the view's own height for the vertical move, and the fade
     * runs from alpha end to alpha start, so the same two numbers drive both. Example: start 1 and
     * end 0 slide the view up from one height below while alpha goes from 0 to 1.
     */
    public static final Animation createSlideFadeAnimation(float start, float end, long offset) {
        Animation slide = new TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            start,
            Animation.RELATIVE_TO_SELF,
            end
        );
        slide.setInterpolator(new AccelerateDecelerateInterpolator());
        slide.setDuration(DURATION);
        slide.setStartOffset(offset);

        Animation fade = new AlphaAnimation(end, start);
        fade.setInterpolator(PathInterpolatorCompat.create(0.0f, 0.0f, 0.4f, 1f));
        fade.setDuration(DURATION);
        fade.setStartOffset(offset);

        // Passing false keeps each child's own interpolator instead of one shared curve.
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(slide);
        set.addAnimation(fade);
        return set;
    }
}
