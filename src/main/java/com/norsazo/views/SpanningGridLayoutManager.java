package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpanningGridLayoutManager extends GridLayoutManager {

	public int containerWidth;
	public int containerHeight;

	public SpanningGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
		super(context, spanCount, orientation, reverseLayout);
	}

	public SpanningGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	// Every layout params object handed out is resized so the items fill the container.
	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return applySpanSize(super.generateDefaultLayoutParams());
	}

	@Override
	public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
		return applySpanSize(super.generateLayoutParams(c, attrs));
	}

	@Override
	public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
		return applySpanSize(super.generateLayoutParams(lp));
	}

	@Override
	public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
		return super.checkLayoutParams(lp);
	}

	// Scrolling is disabled in both directions.
	@Override
	public boolean canScrollHorizontally() {
		return false;
	}

	@Override
	public boolean canScrollVertically() {
		return false;
	}

	/**
	 * Stays 0 or below until setContainerSize is called, since the padding is subtracted from a
	 * width that starts at 0.
	 */
	public final int getAvailableWidth() {
		return containerWidth - getPaddingLeft() - getPaddingRight();
	}

	public final int getAvailableHeight() {
		return  containerHeight - getPaddingTop() - getPaddingBottom();

	}

	public void setContainerSize(int width, int height) {
		this.containerWidth = width;
		this.containerHeight = height;
	}

	/**
	 * Worked example: 12 items at 4 per row or column (getSpanCount() = 4) need ceil(12 / 4) = 3 lines, so a
	 * 900 px available height gives each item round(900 / 3) = 300 px. Every item of one line gets
	 * the same size.
	 */
	public final RecyclerView.LayoutParams applySpanSize(RecyclerView.LayoutParams layoutParams) {
		if (getOrientation() == HORIZONTAL) {
			// Here only the width is set, leaving the height as the inflated params had it.
			layoutParams.width = (int) Math.round(getAvailableWidth() / Math.ceil((double) getItemCount() / getSpanCount()));
		} else if (getOrientation() == VERTICAL) {
			layoutParams.height = (int) Math.round(getAvailableHeight() / Math.ceil((double) getItemCount() / getSpanCount()));
		}

		return layoutParams;
	}
}
