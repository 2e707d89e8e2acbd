/*
 * Lists products with a packshot image and a name, and passes taps to an OnProductClickListener
 * together with the adapter's single Color. When showColorOverlay is set, every row also shows an
 * overlay painted in that Color. The shared binding field is overwritten by each new holder and
 * again at the start of each bind. It therefore only points at the row being bound while
 * onBindViewHolder runs.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ProductItemBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.MyProductsCustomObject;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyProductListAdapter extends RecyclerView.Adapter<MyProductListAdapter.ProductViewHolder> {

    public List<MyProductsCustomObject> products;

    public OnProductClickListener listener;

    /**
     * Not tied to any one row; it is reset from the holder's view at the start of each bind.
     */
    public ProductItemBaseBinding binding;

    /**
     * Final, so all rows agree, and the overlay never has to be hidden again on a recycled row.
     */
    public final boolean showColorOverlay;

    /**
     * Must be non-null when showColorOverlay is true, because its rgb is read on every bind.
     */
    public Color color;

    public MyProductListAdapter(List<MyProductsCustomObject> products, OnProductClickListener listener, boolean showColorOverlay, Color color) {
        this.products = new ArrayList<>();
        this.listener = listener;
        this.products.clear();
        this.products.addAll(products);
        this.showColorOverlay = showColorOverlay;
        this.color = color;
    }

    /**
     * Calls the listener directly, so a non-null listener is required before any row is tapped.
     */
    private void onProductClick(MyProductsCustomObject obj, View view) {
        listener.onProductClicked(obj, color);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {

        public ProductViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, final int position) {
        // Read again from the holder's own view, so the rest of the method works on this row and
        // not on the most recently created one.
        binding = DataBindingUtil.getBinding(holder.itemView);
        MyProductsCustomObject obj = products.get(position);
        Drawable drawable = ImageUtils.loadDrawable(holder.itemView.getContext(), obj.getPackshotFilepath());
        // The image is only loaded when the drawable resolves; otherwise the recycled view goes
        // back to the layout's placeholder.
        if(drawable != null)
            Glide.with(holder.itemView.getContext()).load(drawable).into(binding.productItemIv);
        else {
            Glide.with(holder.itemView.getContext()).clear(binding.productItemIv);
            binding.productItemIv.setImageResource(R.drawable.ic_product_placeholder);
        }
        binding.productItemName.setText(obj.getName());
        // The lambda captures this row's product, so a tap reports the item bound at that time.
        binding.productItemView.setOnClickListener((view) -> {
            onProductClick(obj, view);
        });
        if(showColorOverlay) {
            binding.productColorView.setVisibility(View.VISIBLE);
            binding.productColorView.setBackgroundColor(ColorUtils.parseHexColor(color.getRgb()));
        }
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_list,parent,false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface OnProductClickListener {
        void onProductClicked(MyProductsCustomObject object, Color color);
    }
}
