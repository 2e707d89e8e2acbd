/*
 * Fills a list of plain colour swatches, one per Color, by painting each row's view with the
 * colour parsed from its rgb hex string. Rows cannot be tapped or focused, so the wall is display
 * only.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.IncludeViewBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorWallAdapter extends RecyclerView.Adapter<ColorWallAdapter.ColorWallViewHolder> {

    public List<Color> colors;

    /**
     * Copies the list, so later changes to the caller's list do not affect the adapter.
     */
    public ColorWallAdapter(List<Color> colorList) {
        this.colors = new ArrayList<>();
        this.colors.clear();
        this.colors.addAll(colorList);
    }


    public class ColorWallViewHolder extends RecyclerView.ViewHolder {

        public IncludeViewBinding binding;

        public ColorWallViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            // Disabling the row keeps it from taking clicks or focus, and no listener is attached.
            view.setEnabled(false);
            view.setClickable(false);
            view.setFocusable(false);
        }

        /**
         * Takes a packed ARGB int, as returned by ColorUtils.parseHexColor.
         */
        public void setColor(int color) {
            binding.includeView.setBackgroundColor(color);
        }
    }

    @Override
    public void onBindViewHolder(ColorWallViewHolder holder, int position) {
        holder.setColor(ColorUtils.parseHexColor(colors.get(position).getRgb()));
    }

    @Override
    public ColorWallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inner_child_color_wall,parent,false);
        return new ColorWallViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }
}
