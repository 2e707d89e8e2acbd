/*
 * Custom LinearLayout that inflates a titled colour grid and fills it from a list. showColors and
 * setTitle both read the span count, so setColumnSpanCount must be called before showColors. A
 * span of exactly 3 switches to the three-argument-plus-span adapter constructor and hides the
 * title's side lines; any other span uses the default adapter and keeps the lines.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ColorListAdapter;
import com.norsazo.databinding.ColorHolderBaseBinding;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.hu.dulux.R;

import java.util.ArrayList;
import java.util.List;

public class ColorHolderView extends LinearLayout {

	public ColorHolderBaseBinding binding;
	public final int defaultSpanCount = 5;
	public List<ColorData> colorItems;
	public int columnSpanCount;

	public ColorHolderView(Context context) {
		super(context);
		colorItems = new ArrayList<>();
		columnSpanCount = defaultSpanCount;
		initBinding(context, null);
	}

	public void hideSection() {
		binding.titleLayout.setVisibility(GONE);
	}

	public final void initBinding(Context context, AttributeSet attrs) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, null, false);
		// The binding is inflated without a parent and then added as a child of this layout, so
		// binding is set once the constructor returns.
		addView(binding.getRoot());
	}

	public void showColors(String title, List<? extends ColorData> colors, ColorListAdapter.OnColorClickListener listener) {
		setTitle(title);
		setColorItems(colors);
		ColorListAdapter adapter;
		if (columnSpanCount == 3) {
			// Only a span of 3 passes the span count to the adapter; for the default of 5 or any
			// other value the adapter gets none.
			adapter = new ColorListAdapter(colors, listener, columnSpanCount, title);
		}
		else {
			adapter = new ColorListAdapter(colors, listener, title);
		}

		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnSpanCount);
		binding.colorRecyclerView.setLayoutManager(gridLayoutManager);
		binding.colorRecyclerView.setAdapter(adapter);
	}

	public void setColorItems(List<? extends ColorData> items) {
		// Clearing and then copying gives colorItems its own snapshot, while the adapter in
		// showColors receives the caller's list, not this copy.
		colorItems.clear();
		colorItems.addAll(items);
	}

	public void setColumnSpanCount(int count) {
		this.columnSpanCount = count;
	}

	public void setTitle(String title) {
		if (columnSpanCount == 3) {
			binding.leftLine.setVisibility(GONE);
			binding.rightLine.setVisibility(GONE);
		}

		binding.titleText.setText(title);
	}
}
