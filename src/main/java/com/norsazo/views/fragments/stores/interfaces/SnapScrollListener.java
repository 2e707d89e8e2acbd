/*
 * Turns RecyclerView scroll events into snap-position change notifications. Depending on
 * scrollState, the position is read either once scrolling settles or on every scroll step.
 * dispatchSnapPosition forwards it to the OnSnapListener only when it differs from the last
 * reported value, which lastSnapPosition keeps between calls.
 */
package com.norsazo.views.fragments.stores.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.views.fragments.stores.helpers.SnapPositionHelper;

public class SnapScrollListener extends RecyclerView.OnScrollListener {
	// 1: dispatch once scrolling has stopped; 0: dispatch on every scroll
	public int scrollState;
	public SnapPositionHelper snapHelper;
	public SnapPositionHelper.OnSnapListener snapListener;
	/**
	 * Starts at NO_POSITION, the same -1 that getSnapPosition returns with no snap view, so an
	 * empty list produces no initial callback.
	 */
	public int lastSnapPosition = RecyclerView.NO_POSITION;

	public SnapScrollListener(final SnapPositionHelper snapHelper,
			final int scrollState, final SnapPositionHelper.OnSnapListener snapListener) {
		this.snapHelper = snapHelper;
		this.snapListener = snapListener;
		this.scrollState = scrollState;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		if (this.scrollState == 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
			dispatchSnapPosition(recyclerView);
		}
	}

	@Override
	public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
		super.onScrolled(recyclerView, dx, dy);
		// Compares the configured mode with the constant 0 held by SCROLL_STATE_IDLE, not the
		// list's own scroll state.
		if (this.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
			dispatchSnapPosition(recyclerView);
		}
	}

	public final void dispatchSnapPosition(final RecyclerView recyclerView) {
		int snapPosition = this.snapHelper.getSnapPosition(recyclerView);
		// For example, starting from -1, successive reads of 3, 3, 4 call the listener twice, with
		// 3 and then 4.
		boolean valueChanged = this.lastSnapPosition != snapPosition;
		if (valueChanged) {
			if (this.snapListener != null) {
				this.snapListener.onSnapPositionChanged(snapPosition);
			}
			// Updated even when no listener is set, so attaching one later does not replay the
			// current position.
			this.lastSnapPosition = snapPosition;
		}
	}
}
