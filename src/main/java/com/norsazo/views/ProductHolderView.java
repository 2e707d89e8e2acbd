/*
 * Custom LinearLayout that reuses the colour-holder layout to show a titled grid of products. The
 * constructor stores the click listener, the editable flag and the colour. showProducts hands
 * these, with the product list, to a new MyProductListAdapter on a grid whose column count
 * defaults to 3. setColumnSpanCount takes effect only if it is called before showProducts, which
 * reads the count when it builds the grid. Unlike the colour holder, the title's side lines are
 * never hidden here.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.MyProductListAdapter;
import com.norsazo.databinding.ColorHolderBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.MyProductsCustomObject;

import java.util.ArrayList;
import java.util.List;

public class ProductHolderView extends LinearLayout {

	public ColorHolderBaseBinding binding;
	public final int defaultSpanCount = 3;
	public List<MyProductsCustomObject> products;
	public int columnSpanCount;
	public MyProductListAdapter.OnProductClickListener listener;
	public Color color;
	public boolean editable;

	public ProductHolderView(Context context,
	                         MyProductListAdapter.OnProductClickListener listener,
	                         boolean editable,
	                         Color color) {

		super(context);
		products = new ArrayList<>();
		columnSpanCount = defaultSpanCount;
		initBinding(context, null);
		// These fields are assigned after inflation but read only when showProducts builds the
		// adapter, so their position after initBinding does not affect the grid.
		this.listener = listener;
		this.editable = editable;
		this.color = color;
	}

	public final void initBinding(Context context, AttributeSet attrs) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_colour_holder_component, null, false);
		addView(binding.getRoot());
	}

	public void showProducts(String title, List<MyProductsCustomObject> productList) {
		setTitle(title);
		setProductItems(productList);
		// The adapter receives the caller's list, while products holds the separate copy made by
		// setProductItems.
		MyProductListAdapter adapter = new MyProductListAdapter(productList, listener, editable, color);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnSpanCount);
		binding.colorRecyclerView.setLayoutManager(gridLayoutManager);
		binding.colorRecyclerView.setAdapter(adapter);
	}

	public void setColumnSpanCount(int count) {
		this.columnSpanCount = count;
	}

	public void setProductItems(List<MyProductsCustomObject> items) {
		products.clear();
		products.addAll(items);
	}

	public void setTitle(String title) {
		binding.titleText.setText(title);
	}
}
