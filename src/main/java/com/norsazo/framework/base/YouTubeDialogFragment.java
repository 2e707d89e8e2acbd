/*
 * Plays a YouTube video in a dialog sized to most of the screen, with the video id and a notify
 * flag passed through arguments from newInstance. The inflated layout is kept in a static field,
 * so a stale copy still attached to a parent can be detached before inflating again, and
 * onDestroyView clears it. Closing dismisses the dialog and unregisters it from DialogManager.
 * When the flag is set, closing also calls the parent fragment's onActivityResult with the static
 * codes.
 */
package com.norsazo.framework.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.DialogManager;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubeDialogFragment extends DialogFragment {

    public static final String TAG = YouTubeDialogFragment.class.getName();

    public String videoId;
    /**
     * Static, and cleared when this fragment's view is destroyed; a view that is still attached
     * is detached before a new one is inflated.
     */
    public static View cachedPlayerView;
    public boolean nextMessageDisplayed;

    public static int requestCode = 100;
    public static int resultCode = 0;

    /**
     * The argument keys here must match the ones read back in setupPlayer.
     */
    public static YouTubeDialogFragment newInstance(String videId, boolean nextMsgToBeDisplayed) {
        Bundle args = new Bundle();
        args.putString("Youtube_Video_Id", videId);
        args.putBoolean("next_msg_to_be_displayed", nextMsgToBeDisplayed);
        YouTubeDialogFragment fragment = new YouTubeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The field is cleared only after detaching it from a real parent. If inflation then
        // fails, the previous value, possibly null, is returned.
        if (cachedPlayerView != null) {
            ViewGroup parent = (ViewGroup) cachedPlayerView.getParent();
            if (parent != null) {
                parent.removeView(cachedPlayerView);
                cachedPlayerView = null;
            }
        }
        try {
            cachedPlayerView = inflater.inflate(R.layout.fragment_youtube_player, container, false);
        } catch (InflateException e) {
            AppLog.logError(TAG, "youtube is already there");
        }
        return cachedPlayerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the size on each resume to 95% of the width by 90% of the height. On a 1080 by 1920
        // screen that is 1026 by 1728 pixels.
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.9);
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View closeButton = view.findViewById(R.id.close_btn);
        closeButton.setOnClickListener(v -> dismissAndNotify());

        // Runs after onCreateView, so cachedPlayerView holds this fragment's layout when
        // setupPlayer searches it.
        setupPlayer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cachedPlayerView = null;
    }

    public final void dismissAndNotify() {
        dismiss();
        DialogManager.getInstance().removeFragment(YouTubeDialogFragment.this);
        // The parent is told only when the notify flag from the arguments is set and a parent
        // fragment exists, and it receives a fresh empty Intent.
        if (nextMessageDisplayed && getParentFragment() != null) {
            getParentFragment().onActivityResult(requestCode, resultCode, new Intent());
        }
    }

    public final void setupPlayer() {
        //Check the Activity Instances
        if (getActivity() == null) {
            return;
        }
        // Arguments are read here rather than in onCreate, so dismissAndNotify sees the flag only
        // after setupPlayer has run.
        if (getArguments() != null) {
            videoId = getArguments().getString("Youtube_Video_Id");
            nextMessageDisplayed = getArguments().getBoolean("next_msg_to_be_displayed");
        }

        YouTubePlayerView youTubePlayerView = cachedPlayerView.findViewById(R.id.youtube_player_view);

        // As a lifecycle observer, the player view receives this fragment's lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        youTubePlayerView.addYouTubePlayerListener(new com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Once the player reports ready, loads the stored id from the start, at 0 seconds.
                youTubePlayer.loadVideo(videoId, 0.0F);
            }
        });
    }
}
