/*
 * Lists products with a packshot image and a name, optionally with a swatch of one selected
 * colour, and reports a tap as the product together with that colour. The constructor copies the
 * given products into the adapter's own list, so adding to or removing from the caller's list
 * later does not change the rows. The binding field is assigned both when a holder is created and
 * on each bind, so it points to the holder most recently handled.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductItemBaseBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {

    public List<Products> products = new ArrayList<>();
    public OnProductClickListener listener;
    public ProductItemBaseBinding binding;
    /**
     * The single colour shown in every row's swatch and passed with every click, whichever product
     * was tapped.
     */
    public Color color;
    public final boolean showColorSwatch;

    public interface OnProductClickListener {
        void onProductSelected(Products product, Color color);
    }

    public ProductListAdapter(List<Products> products, OnProductClickListener listener, boolean showSwatch, Color selectedColour) {
        this.listener = listener;
        this.products.clear();
        this.products.addAll(products);
        showColorSwatch = showSwatch;
        color = selectedColour;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // each holder keeps its own binding; recycled holders must not write into another row
        binding = holder.itemBinding;

        //getting full product object to pass with an event
        Products product = products.get(position);

        // The drawable is resolved from the packshot path before Glide sees it. Glide is started
        // from the item view, so the load follows the lifecycle of the screen that view belongs
        // to.
        Drawable drawable = ImageUtils.loadDrawable(holder.itemView.getContext(), product.getPackshotFilepath());
        Glide.with(holder.itemView).load(drawable)
                .into(binding.productItemIv);

        binding.productItemName.setText(product.getName());
        binding.productItemView.setOnClickListener(view -> onProductClicked(product, view));

        // The swatch is only made visible here, so when showColorSwatch is false it keeps the
        // visibility set in the item layout. When the flag is true, color must be non-null because
        // its rgb is read on every bind.
        if (showColorSwatch) {
            binding.productColorView.setVisibility(View.VISIBLE);
            binding.productColorView.setBackgroundColor( ColorUtils.parseHexColor(color.getRgb()));
        }
    }

    private void onProductClicked(Products product, View v) {
        listener.onProductSelected(product, color);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_product_list, parent, false);
        return new ProductViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public final ProductItemBaseBinding itemBinding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            itemBinding = (ProductItemBaseBinding) DataBindingUtil.bind(itemView);
            binding = itemBinding;
        }
    }
}
