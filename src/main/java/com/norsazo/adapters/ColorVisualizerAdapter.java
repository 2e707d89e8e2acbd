/*
 * Displays colours as swatches with labels, enlarges the one marked selected, and reports taps
 * with the colour's rgb, label, uid and colour id. updateColors replaces the list and the
 * selection state together and triggers a full rebind. During that rebind, bindColor reads
 * selected and selectedPosition from the adapter. The list stays unset until updateColors has been
 * called.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ContainerBindingBase;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;

import java.util.List;

public class ColorVisualizerAdapter extends RecyclerView.Adapter<ColorVisualizerAdapter.ColorVisualizerViewHolder> {

  /**
   * Always points at the binding of the newest row; each holder draws through its own.
   */
  public ContainerBindingBase binding;
  public List<Color> colors;
  public ColorVisualizerListener clickListener;
  /**
   * Only takes effect together with selected; a matching position changes nothing while selected
   * is false.
   */
  public int selectedPosition;
  public boolean selected;

  public ColorVisualizerAdapter(ColorVisualizerListener clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  public ColorVisualizerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_products_to_color_visualizer, parent, false);
    return new ColorVisualizerViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ColorVisualizerViewHolder holder, int position) {
    // Rows are kept out of the recycle pool, so layout params changed on the selected row are not
    // carried into a row bound for another position.
    holder.setIsRecyclable(false);
    ColorVisualizerViewHolder.bindHolder(holder, colors, clickListener, position);
  }

  public void updateColors(List<Color> colors, boolean selected, int position) {
    this.colors = colors;
    this.selected = selected;
    this.selectedPosition = position;
    notifyDataSetChanged();
  }

  @Override public int getItemCount() { return colors.size(); }

  public interface ColorVisualizerListener {
    void onProductClick(int rgb, String name, String id, String colorId, int position);
  }

  public class ColorVisualizerViewHolder extends RecyclerView.ViewHolder {

    private final ContainerBindingBase binding;

    public ColorVisualizerViewHolder(View itemView) {
      super(itemView);
      // One statement stores the new binding both in this holder's final field, which bindColor
      // draws through, and in the adapter-wide field.
      binding = ColorVisualizerAdapter.this.binding = androidx.databinding.DataBindingUtil.bind(itemView);
    }

    /**
     * Binds the color at the given position to the holder.
     */
    public static void bindHolder(ColorVisualizerViewHolder holder,
        List<Color> colors, ColorVisualizerListener clickListener, int position) {
       holder.bindColor(colors, clickListener, position);
    }

    public final void bindColor(List<Color> colors, ColorVisualizerListener colorVisualizerListener, int position) {
      int rgb = ColorUtils.parseHexColor(colors.get(position).getRgb());
      binding.divider.setBackgroundColor(rgb);
      binding.textView.setText(colors.get(position).getPrimaryLabel());

      // The selected color is shown enlarged.
      if (selectedPosition == position && selected) {
        ViewGroup.LayoutParams layoutParams = binding.divider.getLayoutParams();
        layoutParams.width = ImageUtils.dpToPx(binding.divider.getContext(), 80.0F);
        layoutParams.height = ImageUtils.dpToPx(binding.divider.getContext(), 60.0F);
        binding.divider.setLayoutParams(layoutParams);
      }
      // The rgb passed on is the value parsed here at bind time, not read again when the tap
      // happens.
      itemView.setOnClickListener(v -> onItemClick(colorVisualizerListener, rgb, colors, position, v));

    }

    public static void onItemClick(ColorVisualizerListener colorVisualizerListener, int rgb,
        List<Color> colors, int position, View v) {
      colorVisualizerListener.onProductClick(rgb, colors.get(position).getPrimaryLabel(),
              colors.get(position).getUid(), colors.get(position).getColorId() , position);
    }
  }

  @Override
  public long getItemId(int position) {
    // Item ids are the positions themselves.
    return position;
  }
}
