/*
 * Shows a pillar's colours as tappable swatches, each with an optional favourite heart. The
 * constructor copies the given list into its own ArrayList, so later changes to the caller's list
 * don't reach this adapter. Taps pass the colour, its position and this adapter's copy of the list
 * to the ColorSelectListener.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.IconDividerBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorSwatchAdapter extends RecyclerView.Adapter<ColorSwatchAdapter.ColorSwatchViewHolder> {

  public List<Color> colors;
  public ColorSelectListener listener;

  /**
   * The colors argument must be non-null, since ArrayList.addAll throws on a null collection.
   */
  public ColorSwatchAdapter(List<Color> colors, ColorSelectListener listener) {
    this.colors = new ArrayList<>();
    this.listener = listener;
    this.colors.clear();
    this.colors.addAll(colors);
  }

  @Override public ColorSwatchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_inner_child_color_pillar, parent, false);
    return new ColorSwatchViewHolder(view);
  }

  @Override public void onBindViewHolder(ColorSwatchViewHolder holder, int position) {
    // The raw hex string goes to setFavourite to pick the heart colour, while the parsed int fills
    // the swatch.
    holder.setFavourite(colors.get(position).isFavourite() , colors.get(position).getRgb());
    holder.setSwatchColor(ColorUtils.parseHexColor(colors.get(position).getRgb()));
    // The position is captured when the row is bound, and the click reads the adapter's list at
    // that position.
    holder.itemView.setOnClickListener(v -> onItemClick(position, v));
  }

  private void onItemClick(int position , View view){
    listener.onColorSelected(colors.get(position), position, colors);
  }

  @Override
  public int getItemCount() {
    return colors.size();
  }

  public interface ColorSelectListener {
    void onColorSelected(Color color, int position, List<Color> colors);
  }

  public class ColorSwatchViewHolder extends RecyclerView.ViewHolder {

    public IconDividerBaseBinding binding;

    public ColorSwatchViewHolder(View itemView) {
      super(itemView);
      binding = androidx.databinding.DataBindingUtil.bind(itemView);
    }

    public void setSwatchColor(int rgbColor) {
      binding.divider.setBackgroundColor(rgbColor);
    }

    public void setFavourite(boolean isFavourite , String rgbColor) {
      if (isFavourite) {
        binding.icon.setVisibility(View.VISIBLE);
        // A black heart on light colors, a white one on dark colors.
        if (ColorUtils.isLightHexColor(rgbColor)) {
          binding.icon.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_heart_black_filled));
        } else {
          binding.icon.setImageDrawable(binding.getRoot().getContext().getDrawable(R.drawable.ic_heart_white_filled));
        }
      } else {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so swatches with and
        // without a heart keep the same arrangement.
        binding.icon.setVisibility(View.INVISIBLE);
      }
    }

  }

}
