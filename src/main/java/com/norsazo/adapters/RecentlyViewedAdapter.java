/*
 * Shows recently viewed items as one of three kinds chosen by getType: 1 is a product, 2 is a
 * product in a colour, and any other value is a plain colour. Each kind writes its own labels,
 * colour strip and image, and sets the visibility of the views it uses, because holders are
 * recycled between kinds. The product kinds resolve a thumbnail through RecentlyViewedUtils and
 * load it with Glide after the switch. The plain colour kind sets a fixed paint-box drawable and
 * returns before that load. A tap on a row's colour container passes that row's model to the
 * listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.RecentlyViewedItemModel;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.RecentlyViewedUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecentlyViewedAdapter extends RecyclerView.Adapter<RecentlyViewedAdapter.RecentlyViewedViewHolder> {


    /**
     * Used to resolve drawables while binding, in place of the parent view's context.
     */
    public Context context;
    public List<RecentlyViewedItemModel> items;
    public OnRecentlyViewedSelectedListener listener;

    public interface OnRecentlyViewedSelectedListener {
        void onItemSelected(RecentlyViewedItemModel model);
    }

    @Override
    public RecentlyViewedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_recently_viewed_item_individual_temp, parent, false);
        return new RecentlyViewedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecentlyViewedViewHolder holder, int position) {
        RecentlyViewedItemModel eachItem = items.get(position);
        // The lambda captures the model rather than the position, so the listener receives the
        // item this holder was bound to.
        holder.colorContainer.setOnClickListener(view -> onItemClicked(eachItem, view));
        Drawable thumbnail = null;
        switch (eachItem.getType()) {
            // This default label matches any type other than 1 or 2, even though it is written
            // first in the switch.
            default: {
                // plain colour: tinted paint box, no product image
                holder.primaryLabel.setText(eachItem.getItemColor().getPrimaryLabel());
                holder.secondaryLabel.setText(eachItem.getItemColor().getSecondaryLabel());
                String rgb = ColorUtils.normalizeHex(eachItem.getItemColor().getRGB());
                // The rgb value goes through normalizeHex before Color.parseColor, which throws
                // IllegalArgumentException on a string it cannot parse. The colour tints the
                // image's background behind the paint-box drawable set below.
                holder.image.setBackgroundColor(Color.parseColor(rgb));
                // The plain colour branch resets colorView and secondaryLabel, since a recycled
                // holder can keep them as the product branches left them.
                holder.secondaryLabel.setVisibility(View.VISIBLE);
                holder.colorView.setVisibility(View.GONE);
                Drawable drawable = context.getDrawable(R.drawable.rvi_paint_box);
                holder.image.setImageDrawable(drawable);
                holder.primaryLabel.setMaxLines(1);
                // Returning here skips the Glide load below, which would otherwise run with
                // thumbnail still null.
                return;
            }
            case 2: {
                // product in a colour
                String rgb = eachItem.getItemProductColor().getColorRGB();
                holder.colorView.setVisibility(View.VISIBLE);
                holder.primaryLabel.setText(eachItem.getItemProductColor().getColorPrimaryLabel());
                holder.secondaryLabel.setVisibility(View.VISIBLE);
                holder.secondaryLabel.setText(eachItem.getItemProductColor().getColorSecondaryLabel());
                rgb = ColorUtils.normalizeHex(rgb);
                holder.colorView.setBackgroundColor(Color.parseColor(rgb));
                holder.primaryLabel.setMaxLines(2);
                holder.primaryLabel.setSingleLine();
                thumbnail = RecentlyViewedUtils.getDrawable(context, eachItem.getItemProductColor().getProductImagePath());

                break;
            }
            case 1: {
                // product
                holder.primaryLabel.setText(eachItem.getItemProduct().getName());
                eachItem.isFromColorDetail();
                // A plain product has no colour, so both views are hidden. The other branches set
                // the visibility of these views themselves, so a recycled holder does not carry
                // this state into a colour row.
                holder.secondaryLabel.setVisibility(View.GONE);
                holder.colorView.setVisibility(View.GONE);
                holder.primaryLabel.setMaxLines(2);
                holder.primaryLabel.setEllipsize(TextUtils.TruncateAt.END);
                thumbnail = RecentlyViewedUtils.getDrawable(context, eachItem.getItemProduct().getImagePath());
                break;
            }
        }
        // Runs only for types 1 and 2 and loads whichever drawable that branch resolved into the
        // row's image view.
        Glide.with(holder.itemView.getContext())
                .load(thumbnail)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecentlyViewedViewHolder extends RecyclerView.ViewHolder {

        public SimpleTextView primaryLabel;
        public SimpleTextView secondaryLabel;
        public View colorView;
        public View colorContainer;
        public ImageView image;

        public RecentlyViewedViewHolder(View itemView) {
            super(itemView);
            this.colorView = itemView.findViewById(R.id.recently_viewed_item_product_color_view);
            this.colorContainer = itemView.findViewById(R.id.recently_viewed_item_product_color_view_ll);
            this.image = itemView.findViewById(R.id.recently_viewed_item_color_product_item_iv);
            this.primaryLabel = itemView.findViewById(R.id.recently_viewed_item_color_product_item_primary_name);
            this.secondaryLabel = itemView.findViewById(R.id.recently_viewed_item_color_product_item_secondary_name);
        }
    }

    public RecentlyViewedAdapter(Context context, List<RecentlyViewedItemModel> items, OnRecentlyViewedSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }


    private void onItemClicked(RecentlyViewedItemModel model, View view) {
        listener.onItemSelected(model);
    }
}
