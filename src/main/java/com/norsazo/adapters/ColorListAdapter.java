/*
 * Shows a list of colour rows, each with a name and a divider painted in that colour, and reports
 * taps to an OnColorClickListener. Each ColorData is handled by its type(): 1 is treated as a
 * Color, and anything else as a TrendsSubCollectionColor. onBindViewHolder and onItemClick both
 * branch this same way, so the list must only hold those two kinds. A layoutType of 3 makes the
 * divider taller, and collectionName is passed back only with Color taps.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.AbstractTextDividerBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.ColorData;
import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * From where we can navigate to different Color details based on the Trends or Primary Colors Colorlist type.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {

    /**
     * May be null, in which case taps are ignored.
     */
    public OnColorClickListener listener;

    /**
     * The adapter's own copy of the caller's list; rows are cast to Color or
     * TrendsSubCollectionColor by their type() value.
     */
    public List<ColorData> colorData;

    public String collectionName;

    /**
     * Only the value 3 changes the row, giving a 47dp-high divider; it stays 0 when the
     * three-argument constructor is used.
     */
    public int layoutType;

    /**
     * The caller's list is copied, so later changes to it do not reach the adapter.
     */
    public ColorListAdapter(List<? extends ColorData> colors, OnColorClickListener listener, int layoutType, String collectionName) {
        this.colorData = new ArrayList<>();
        this.colorData.clear();
        this.colorData.addAll(colors);
        this.collectionName = collectionName;
        this.listener = listener;
        this.layoutType = layoutType;
    }

    public ColorListAdapter(List<? extends ColorData> colors, OnColorClickListener listener, String collectionName) {
        this.colorData = new ArrayList<>();
        this.colorData.clear();
        this.colorData.addAll(colors);
        this.collectionName = collectionName;
        this.listener = listener;
    }

    /**
     * Casts by the same type() rule as binding: a Color tap passes the Color and collectionName,
     * while any other item passes only its colour collection id.
     */
    private void onItemClick(int position, View view) {
        if (listener != null) {
            if (colorData.get(position).type() == 1){
                listener.onColorSelected((Color) colorData.get(position), collectionName);
            }
            else {
                listener.onTrendsColorSelected(((TrendsSubCollectionColor) colorData.get(position)).getColorCollectionColorId());
            }
        }
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public AbstractTextDividerBinding binding;

        public ColorViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        // Stays null when the item has no colour, and then the divider's background is left as it
        // is.
        String rgb = null;

        if(colorData.get(position).type() == 1){
            holder.binding.textView.setText(((Color) colorData.get(position)).getPrimaryLabel());
            // Only Color values go through ColorUtils.normalizeHex; trend values reach parseColor
            // as they are, and parseColor throws IllegalArgumentException for a string it cannot
            // read.
            rgb = ColorUtils.normalizeHex(((Color) colorData.get(position)).getRgb());
        }
        else {
            holder.binding.textView.setText(((TrendsSubCollectionColor) colorData.get(position)).getDisplayName());
            rgb = ((TrendsSubCollectionColor) colorData.get(position)).getRgb();
        }
        if (rgb != null)
            holder.binding.divider.setBackgroundColor(android.graphics.Color.parseColor(rgb));
        // Other layout types keep the divider size from the item layout.
        if (layoutType == 3) {
            RelativeLayout.LayoutParams itemDividerLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ImageUtils.dpToPx(holder.binding.divider.getContext(), 47.0F));
            holder.binding.divider.setLayoutParams(itemDividerLayoutParams);
        }
        // The lambda uses the position captured at bind time.
        holder.itemView.setOnClickListener((view) -> {
            ColorListAdapter.this.onItemClick(position, view);
        });
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_colour_holder_colors, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return colorData.size();
    }

    /**
     * Returns the default type, so every row shares one holder type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }



    /**
     * Interface to handle the clicks on a color item.
     *
     */
    public interface OnColorClickListener {
        void onColorSelected(Color color, String collectionName);
        void onTrendsColorSelected(String colorId);
    }
}
