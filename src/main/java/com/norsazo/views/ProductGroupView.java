/*
 * Shows a titled grid of products inside an inflated, data-bound colour holder layout. The
 * constructor inflates the binding and stores the click listener, selection flag and colour.
 * bindProducts then sets the title, copies the list, and builds a new adapter and grid layout
 * manager from those stored values. As a result, setColumnSpanCount takes effect only on the next
 * bindProducts call.
 */
package com.norsazo.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ProductListAdapter;
import com.norsazo.databinding.ColorHolderBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;

import java.util.ArrayList;
import java.util.List;

public class ProductGroupView extends LinearLayout {

    public final int defaultColumnSpanCount = 3;
    public ColorHolderBaseBinding binding;
    /**
     * Starts at three columns and is read only when bindProducts creates the layout manager.
     */
    public int columnSpanCount = defaultColumnSpanCount;
    public List<Products> productItems = new ArrayList<>();
    public ProductListAdapter.OnProductClickListener productListener;
    public boolean selectionEnabled;
    public Color colour;

    public ProductGroupView(Context context,
                            ProductListAdapter.OnProductClickListener productListener,
                            boolean selectionEnabled,
                            Color colour) {
        super(context);

        initBinding(context, null);

        this.productListener = productListener;
        this.selectionEnabled = selectionEnabled;
        this.colour = colour;
    }

    public final void initBinding(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent and then added as a child, so each constructor call adds
        // exactly one binding root.
        binding = (ColorHolderBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_colour_holder_component, null, false);
        addView(binding.getRoot());
    }

    public void bindProducts(String title, List<Products> products) {
        setTitle(title);
        setProductItems(products);
        // A fresh adapter replaces any previous one on each call, and it receives the caller's
        // list rather than the productItems copy.
        ProductListAdapter adapter = new ProductListAdapter(products, productListener, selectionEnabled, colour);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), columnSpanCount);
        binding.colorRecyclerView.setLayoutManager(gridLayoutManager);
        binding.colorRecyclerView.setAdapter(adapter);
    }

    public void setColumnSpanCount(int columnSpanCount) {
        this.columnSpanCount = columnSpanCount;
    }

    public void setProductItems(List<Products> products) {
        // Clears before copying, so repeated binds replace the items instead of appending; a null
        // list throws at addAll.
        productItems.clear();
        productItems.addAll(products);
    }

    public void setTitle(String title) {
        binding.titleText.setText(title);
    }
}
