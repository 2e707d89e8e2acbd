/*
 * Shows an order's line items as rows with product image, colour, size, quantity, price and total,
 * and forwards a tapped row's LineItem to the listener. onCreateViewHolder stores the parent's
 * context, which onBindViewHolder then uses for Glide and localized strings. Each holder keeps the
 * Glide target of its current load, so rebinding a recycled holder cancels the earlier request
 * first. The colour swatch is shown or hidden from the image callbacks, so its visibility follows
 * the outcome of the image load rather than the bind itself.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.Localizer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class OrderItemsAdapter extends RecyclerView.Adapter<OrderItemsAdapter.ViewHolder> {

    public Context context;
    /**
     * Kept as passed in; bound positions and click positions index straight into this list.
     */
    public final List<LineItem> items;
    public final OnItemClickListener listener;


    public OrderItemsAdapter(List<LineItem> items, OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    /**
     * Looks up the item at the position captured during binding and hands the whole LineItem to
     * the listener.
     */
    private void onItemClicked(int position, View view) {
        listener.onLineItemClicked(items.get(position));
    }

    @Override
    public OrderItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_order_items, parent, false);
        // onBindViewHolder needs this context for Glide and Localizer; it is set because
        // RecyclerView creates a holder before binding it.
        context = parent.getContext();
        return new OrderItemsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ProductVariant variant = items.get(position).getProductVariant();
        // Clearing the previous target stops a load started for an earlier row from landing in
        // this recycled holder.
        if (holder.imageTarget != null) {
            Glide.with(context).clear(holder.imageTarget);
        }
        holder.imageTarget = Glide.with(context).load(variant.getDisplayImage()).into(new CustomTarget<Drawable>() {

            @Override
            public void onLoadCleared(Drawable placeholder) {
                // The resource is released, so it must no longer be shown
                holder.productImage.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // On failure the image is cleared and a fallback background is drawn. The colour
                // swatch is hidden because it is only shown alongside a loaded image.
                super.onLoadFailed(errorDrawable);
                holder.productImage.setImageDrawable(null);
                holder.productImage.setBackgroundResource(R.drawable.ic_order_no_product_image);
                holder.colorView.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                holder.productImage.setImageDrawable(resource);

                String colorHex = variant.getColorHex();

                // The swatch appears only once an image has loaded and the variant has a non-empty
                // hex colour.
                if (CommonUtils.isNullOrEmpty(colorHex)) {
                    holder.colorView.setVisibility(View.GONE);
                } else {
                    holder.colorView.setVisibility(View.VISIBLE);
                    holder.colorView.setBackgroundColor(ColorUtils.parseHexColor(colorHex));
                }
            }

        });

        holder.nameText.setText(variant.getName());

        // Visibility is set in both branches because a recycled row may carry the other state from
        // its previous bind.
        if (CommonUtils.isNullOrEmpty(variant.getColor())) {
            holder.colorNameText.setVisibility(View.GONE);
        } else {
            holder.colorNameText.setVisibility(View.VISIBLE);
            holder.colorNameText.setText(variant.getColor());
        }

        // Builds "<localized size label> : <size>", e.g. a label "Size" and size "2.5" give "Size
        // : 2.5".
        SpannableStringBuilder builder = new SpannableStringBuilder(Localizer.getLocalizedString(context, "order_size_text"));
        builder.append(" : ");
        builder.append(variant.getSize());
        holder.sizeText.setText(builder);

        holder.quantityText.setText(String.valueOf(items.get(position).getQuantity()));

        holder.priceText.setText(items.get(position).getDisplayPrice());

        holder.totalText.setText(items.get(position).getDisplayTotal());

        holder.rootLayout.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public interface OnItemClickListener {
        void onLineItemClicked(LineItem line);
    }

    /**
     * imageTarget is package-private and written only by the adapter, so it can track and clear
     * this holder's current Glide request.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View colorView;
        CustomTarget<Drawable> imageTarget;

        public ImageView productImage;
        public TextView nameText;
        public TextView colorNameText;
        public TextView sizeText;
        public TextView quantityText;
        public TextView priceTitleText;
        public TextView priceText;
        public TextView totalText;
        public ConstraintLayout rootLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.view_product_color);

            productImage = itemView.findViewById(R.id.iv_product_item);
            nameText = itemView.findViewById(R.id.tv_product_name);
            colorNameText = itemView.findViewById(R.id.tv_color_name);
            sizeText = itemView.findViewById(R.id.tv_product_size);
            quantityText = itemView.findViewById(R.id.tv_product_quantity);
            priceTitleText = itemView.findViewById(R.id.tv_product_price_title);
            priceText = itemView.findViewById(R.id.tv_product_price);
            totalText = itemView.findViewById(R.id.tv_price);
            rootLayout = itemView.findViewById(R.id.cl_root_layout);
        }
    }

}
