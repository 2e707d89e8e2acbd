/*
 * Turns touches on a RecyclerView into item click and long-click callbacks that receive the child
 * view under the finger and its adapter position. A GestureDetector classifies the touches:
 * onInterceptTouchEvent feeds it events and fires onClick on a finished single tap, and its
 * onLongPress fires onLongClick itself. Events are never intercepted, so scrolling and the
 * children's own touch handling go on as usual.
 */
package com.norsazo.ar.views.recyclerutil;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.OnItemTouchListener} implementation
 * that detects clicks and long clicks on a RecyclerView.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private ClickListener clickListener;
    private GestureDetector gestureDetector;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        this.clickListener = clickListener;
        // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true for the
        // up event that ends a tap, which is the signal onInterceptTouchEvent waits for.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent motionEvent) {
                return true;
            }
            @Override
            public void onLongPress(MotionEvent motionEvent) {
                View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child != null && clickListener != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Because of short-circuiting, the detector only sees events that land on a child while a
        // listener is set, so a press that begins over empty space never counts as a tap or long
        // press.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(motionEvent)) {
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        // Returning false leaves every event with the RecyclerView, so onTouchEvent below is never
        // reached through this listener.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    /**
     * simple interface for handling clicks and long clicks
     */
    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);

    }
}
