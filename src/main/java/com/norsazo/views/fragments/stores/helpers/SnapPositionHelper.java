/*
 * Extends the linear snap helper to report which adapter position is currently snapped, giving -1
 * when there is no layout manager or no snap view; OnSnapListener receives changes of that
 * position.
 */
package com.norsazo.views.fragments.stores.helpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

public class SnapPositionHelper extends LinearSnapHelper {

	public int getSnapPosition(final RecyclerView recyclerView) {
		final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		if (layoutManager != null) {
			final View snapView = findSnapView(layoutManager);
			if (snapView != null) {
				return layoutManager.getPosition(snapView);
			}
		}
		return -1;
	}

	public interface OnSnapListener {
		void onSnapPositionChanged(int position);
	}
}
