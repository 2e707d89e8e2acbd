/*
 * Plays a chained intro animation and then asks MainActivity to hide the home fragment. Each
 * step's end listener starts the next one. The hand with phone rises, then the finger rises. The
 * hand then cycles six coloured phone frames while the finger runs the top-down animation, and a
 * zoom is scheduled. After that come the camera view with the logo description, two texts fading
 * in one after the other, a camera outline and finally the camera eye. Some steps are started by
 * Handler delays rather than listeners, so their timing depends on the frame durations set in
 * onViewCreated, which must run before any step.
 */
package com.norsazo.views.fragments;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.databinding.OpeningPageBinding;
import com.norsazo.framework.base.BackPressFinishFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AnimationEndListener;
import com.norsazo.viewmodels.EmptyViewModel;
import com.norsazo.views.activities.MainActivity;

public class OpeningAnimationFragment extends BackPressFinishFragment {

    public EmptyViewModel viewModel;
    /**
     * Looked up by id in onViewCreated rather than through the binding. It shows the still hand
     * image first, then the frame animation, and the zoom runs on it.
     */
    public ImageView handImageView;

    /**
     * Kept as a field because showHandAnimation starts it from a delayed callback; its end
     * listener moves on to the camera view.
     */
    public Animation zoomInAnimation;

    public OpeningPageBinding binding;

    private void showHandAnimation() {

        handImageView.startAnimation(zoomInAnimation);
    }

    private void showHandWithPhone(final Animation animation) {

        // The posted callback can run after the view or context is gone; the null check and the
        // caught exception stop the chain at this point instead of continuing.
        try {
            if (handImageView != null) {
                handImageView.setImageDrawable(ContextCompat.getDrawable(getContext(),
                        R.drawable.hand_with_phone_transparent_image));
                handImageView.startAnimation(animation);
            }
        } catch (NullPointerException exception) {
        }
    }

    private void showFingerAnimation(final Animation animation) {

        // Sets the finger drawable, then starts the animation passed in, which is the finger rise.
        binding.fingerImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.hand_finger_new));
        binding.fingerImage.startAnimation(animation);
    }

    private void finishIntro() {

        // Makes the root background transparent and then, if still attached, asks MainActivity to
        // hide the home fragment.
        binding.rootLayout.setBackgroundColor(Color.TRANSPARENT);

        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideHomeFragment(true);
        }
    }

    /**
     * Last step: shows the camera eye, then ends the intro 150 ms later through a Handler on the
     * calling thread's looper.
     */
    private void showCameraEye() {

        binding.camImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_eye));

        // Schedule the finishIntro() method
        new Handler().postDelayed(this::finishIntro, 150);
    }

    /**
     * Called when the hand rise ends; the finger starts 50 ms later.
     */
    private void startFingerSequence(final Animation secondAnimation) {
        // A delay of 50 ms for finger
        new Handler().postDelayed(() -> showFingerAnimation(secondAnimation), 50);
    }

    private void playFingerAnimation(final Animation animation) {

        binding.fingerImage.startAnimation(animation);
    }

    /**
     * Plays the six colour frames on the hand view. With six frames of 300 ms, fingerAnimationTime
     * is 6 × (300 − 100) = 1200, so the zoom is posted at 1100 ms, before the 1800 ms of frames
     * have finished. The finger's top-down animation starts after 300 − 100 = 200 ms. Only frame
     * 0's duration is read, so the timing assumes all frames are the same length.
     */
    private void playHandWithPhoneFrames(final AnimationDrawable drawable, final Animation animation) {

        handImageView.setImageDrawable(drawable);
        drawable.start();
        // One-shot mode makes the frames run a single time and then stop on the last frame.
        drawable.setOneShot(true);

        int fingerAnimationTime = drawable.getNumberOfFrames() * (drawable.getDuration(0) - 100);
        scheduleHandAnimation(fingerAnimationTime);
        new Handler().postDelayed(
                () -> playFingerAnimation(animation), drawable.getDuration(0) - 100);
    }

    public final void scheduleHandAnimation(int fingerAnimationTime) {
        // Takes another 100 ms off the given time, so the zoom starts at fingerAnimationTime −
        // 100.
        new Handler().postDelayed(this::showHandAnimation, fingerAnimationTime - 100);
    }

    private void hideFinger() {
        // Hide the finger image
        binding.fingerImage.setVisibility(View.GONE);
    }

    /**
     * Called when the zoom ends. It hides the background, hand and finger, then shows the logo
     * description with its fade attached and the animation image; the end of that fade shows the
     * first text.
     */
    private void showCameraView(final Animation fontCameraAnimation) {

        // Hide the background image
        binding.backgroundImage.setVisibility(View.GONE);
        handImageView.setVisibility(View.GONE);
        binding.fingerImage.setVisibility(View.GONE);

        // Show the Logo description
        binding.logoDescriptionLayout.setVisibility(View.VISIBLE);

        binding.logoDescriptionLayout.setAnimation(fontCameraAnimation);

        // Show the Animation Image
        binding.animationImage.setVisibility(View.VISIBLE);
    }

    /**
     * Each text fade's end listener starts the next step: the first text leads to the second, and
     * the second leads to the camera outline.
     */
    private void showFirstText(final Animation fadeInAnimation) {

        binding.firstDescText.setVisibility(View.VISIBLE);
        binding.firstDescText.setAnimation(fadeInAnimation);
    }

    private void showSecondText(final Animation fadeInAnimation) {

        binding.secondDescText.setVisibility(View.VISIBLE);
        binding.secondDescText.setAnimation(fadeInAnimation);
    }

    /**
     * Replaces the logo description and the animation image with the camera outline; the end of
     * its fade calls showCameraEye.
     */
    private void showCameraOutline(final Animation animation) {
        binding.animationImage.setVisibility(View.GONE);
        binding.logoDescriptionLayout.setVisibility(View.GONE);
        binding.camImage.setVisibility(View.VISIBLE);
        binding.camImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_camera_outline));
        binding.camImage.setAnimation(animation);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EmptyViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_opening_animation, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each step gets its own Animation instance, even where the same resource is loaded
        // several times, because each instance carries a different end listener.
        final Animation handWithPhoneAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_animation);
        final Animation fingerAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.bottom_to_top_animation);
        final Animation handWithPhoneTopDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.top_to_bottom_animation);
        final Animation fontCameraImageAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.image_fade_in_animation);
        final Animation fontCameraAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        final Animation fontFirstTextFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        final Animation fontSecondTextFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.fade_in_animation);
        zoomInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_animation);
        handImageView = view.findViewById(R.id.hand_with_phone_image_view);

        final int[] framesImage = {
                R.drawable.hand_with_phone_image,
                R.drawable.hand_with_phone_red_image,
                R.drawable.hand_with_phone_yellow_image,
                R.drawable.hand_with_phone_purple_image,
                R.drawable.hand_with_phone_blue_image,
                R.drawable.hand_with_phone_green_image
        };

        // Change the image view every 300Ms, Create a animation frame drawable for this
        final AnimationDrawable drawable = new AnimationDrawable();
        // Every frame lasts 300 ms; playHandWithPhoneFrames derives its delays from frame 0's
        // duration.
        drawable.addFrame(ContextCompat.getDrawable(getContext(), framesImage[0]), 300);
        drawable.addFrame(ContextCompat.getDrawable(getContext(), framesImage[1]), 300);
        drawable.addFrame(ContextCompat.getDrawable(getContext(), framesImage[2]), 300);
        drawable.addFrame(ContextCompat.getDrawable(getContext(), framesImage[3]), 300);
        drawable.addFrame(ContextCompat.getDrawable(getContext(), framesImage[4]), 300);
        drawable.addFrame(ContextCompat.getDrawable(getContext(), framesImage[5]), 300);

        // Delay of 50 ms to Hand Movement
        new Handler().postDelayed(() -> showHandWithPhone(handWithPhoneAnimation), 50);

        // The listeners are attached after the 50 ms post is queued, but that post only runs after
        // onViewCreated returns, so every listener is in place before the first animation starts.
        handWithPhoneAnimation.setAnimationListener(new AnimationEndListener(() -> startFingerSequence(fingerAnimation)));

        // The end of the finger rise starts the colour frames and hands over the top-down
        // animation for the finger; that animation's end only hides the finger, so the zoom does
        // not wait for it.
        fingerAnimation.setAnimationListener(new AnimationEndListener(() -> playHandWithPhoneFrames(drawable, handWithPhoneTopDownAnimation)));

        handWithPhoneTopDownAnimation.setAnimationListener(new AnimationEndListener(this::hideFinger));

        // The zoom, started by the frames' timer, leads into the camera view.
        zoomInAnimation.setAnimationListener(new AnimationEndListener(() -> showCameraView(fontCameraAnimation)));

        fontCameraAnimation.setAnimationListener(
                new AnimationEndListener(() -> showFirstText(fontFirstTextFadeInAnimation)));

        fontFirstTextFadeInAnimation.setAnimationListener(
                new AnimationEndListener(() -> showSecondText(fontSecondTextFadeInAnimation)));

        fontSecondTextFadeInAnimation.setAnimationListener(
                new AnimationEndListener(() -> showCameraOutline(fontCameraImageAnimation)));

        fontCameraImageAnimation.setAnimationListener(
                new AnimationEndListener((this::showCameraEye)));
    }
}
