/*
 * Shows a list of colours as rows, each with a filled swatch and the colour's primary label, and
 * reports taps to a ColorClickListener. setColors swaps in the list and triggers a full rebind.
 * onBindViewHolder hands each holder the list, listener and position, and bindColor fills the row
 * and attaches a click handler that reports the label, uid and position. The colour list stays
 * unset until setColors has been called.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ColorCodeBinding2;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;

import java.util.List;

public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorPaletteViewHolder> {

  /**
   * Each new holder overwrites this with its own binding, so it ends up holding the most recently
   * created row's binding; bindColor does not read it.
   */
  public ColorCodeBinding2 binding;
  public List<Color> colors;
  public ColorClickListener clickListener;

  public ColorPaletteAdapter(ColorClickListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public ColorPaletteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_color_pallete_for_inspiration, parent, false);
    return new ColorPaletteViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ColorPaletteViewHolder holder, int position) {
    // Holders marked non-recyclable are kept out of the recycle pool, so the click handler set for
    // one position stays with the row it was bound on.
    holder.setIsRecyclable(false);
    ColorPaletteViewHolder.bindHolder(holder, colors, clickListener, position);
  }

  public void setColors(List<Color> colors) {
    this.colors = colors;
    notifyDataSetChanged();
  }

  @Override public int getItemCount() { return colors.size(); }

  public interface ColorClickListener {
    void onColorClick(String selectedColor, String id, int position);
  }

  public class ColorPaletteViewHolder extends RecyclerView.ViewHolder {

    public ColorPaletteViewHolder(View itemView) {
      super(itemView);
      binding = androidx.databinding.DataBindingUtil.bind(itemView);
    }

    /**
     * Binds the color at the given position to the holder.
     */
    public static void bindHolder(ColorPaletteViewHolder holder,
        List<Color> colors, ColorClickListener clickListener, int position) {
       holder.bindColor(colors, clickListener , position);
    }

    /**
     * Looks the binding up from this holder's itemView rather than the shared field, so it writes
     * to this row's own views; the hex string is parsed by ColorUtils into the int colour used for
     * the background.
     */
    public final void bindColor(List<Color> colors, ColorClickListener clickListener,
        int position) {

      ColorCodeBinding2 binding = androidx.databinding.DataBindingUtil.getBinding(itemView);
      int rgb = ColorUtils.parseHexColor(colors.get(position).getRgb());
      binding.colorCodeView.setBackgroundColor(rgb);
      binding.colorNameText.setText(colors.get(position).getPrimaryLabel());
      itemView.setOnClickListener(v -> onItemClick(clickListener, colors, position, v));

    }

    /**
     * Reads the entry from the list object passed at bind time, at the position captured then, and
     * reports its primary label, uid and that position.
     */
    public static void onItemClick(ColorClickListener clickListener, List<Color> colors, int position, View v) {
      clickListener.onColorClick(colors.get(position).getPrimaryLabel(),
              colors.get(position).getUid() , position);
    }
  }

  @Override
  public long getItemId(int position) {
    // Item ids are the positions themselves.
    return position;
  }
}
