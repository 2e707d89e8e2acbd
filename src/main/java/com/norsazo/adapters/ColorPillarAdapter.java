/*
 * Lists colour pillars, each row showing an optional header image above a three-column grid of
 * colour swatches. When images are shown, onBindViewHolder first tries the pillar's own image
 * path. If that yields no drawable, it reads a saved asset path from preferences and opens it from
 * the app assets. When hideImages is set, the image view is hidden and no loading happens. Each
 * row builds its own ColorSwatchAdapter for the pillar's colour list, and all rows pass swatch
 * selections to the same listener.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.PaintBaseBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ColorPillar;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.ImageUtils;

import java.io.InputStream;
import java.util.List;

public class ColorPillarAdapter extends RecyclerView.Adapter<ColorPillarAdapter.ColorPillarViewHolder> {

  public List<ColorPillar> pillars;
  public ColorSwatchAdapter.ColorSelectListener listener;
  /**
   * Fixed at construction; true hides the header image in every row and skips all image loading.
   */
  public final boolean hideImages;

  public ColorPillarAdapter(List<ColorPillar> pillars, ColorSwatchAdapter.ColorSelectListener listener, boolean hideImages) {
    this.pillars = pillars;
    this.listener = listener;
    this.hideImages = hideImages;
  }

  @Override public ColorPillarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_color_pillar, parent, false);
    return new ColorPillarViewHolder(view);
  }

  @Override public void onBindViewHolder(ColorPillarViewHolder holder, int position) {
    // Stays GONE only when images are hidden; once loading has been attempted the view is made
    // VISIBLE even if both sources gave null.
    int imageVisibility = View.GONE;
    if (!hideImages) {
      Drawable drawable = ImageUtils.loadDrawable(holder.itemView.getContext(), pillars.get(position).getImagePath());
      // Fall back to the asset image saved for this pillar.
      if (drawable == null) {
        final String assetImagePath = getSavedImagePath(holder.itemView.getContext(), position);
        drawable = loadAssetDrawable(holder.itemView.getContext(), assetImagePath);
      }
      holder.setImage(drawable);
      imageVisibility = View.VISIBLE;
    }
    holder.setImageVisibility(imageVisibility);
    holder.bindPillar(pillars.get(position));
  }

  public final String getSavedImagePath(Context context, int position) {
    SharedPreferenceManager pref = new SharedPreferenceManager(context, "ColourPillarImages", Context.MODE_PRIVATE);
    // Keys are one-based: position 0 reads ColourPillarImages1 and position 2 reads
    // ColourPillarImages3.
    String key = "ColourPillarImages" + (position+1);
    return pref.getString(key, "");
  }

  /**
   * Returns null when the asset can't be opened or decoded; the exception message is logged and
   * not rethrown, so the row then gets a null drawable.
   */
  public final Drawable loadAssetDrawable(Context context, String filePath) {
    Drawable drawable = null;
    try {
      InputStream inputStream = context.getAssets().open(filePath);
      drawable = Drawable.createFromStream(inputStream, null);
      inputStream.close();
    }
    catch (Exception ex) {
      AppLog.logInfo("ColorPillarMainAdapter", ex.getMessage());
    }
    return drawable;
  }

  @Override
  public int getItemCount() {
    // A null pillar list counts as empty, so the adapter reports no rows until a list is present.
    if (this.pillars == null) {
      return 0;
    }
    return this.pillars.size();
  }

  public class ColorPillarViewHolder extends RecyclerView.ViewHolder {

    public PaintBaseBinding binding;

    public ColorPillarViewHolder(View itemView) {
      super(itemView);
      binding = androidx.databinding.DataBindingUtil.bind(itemView);
    }

    public void setImage(Drawable drawable) {
      binding.paintMainImage.setImageDrawable(drawable);
    }

    public void setImageVisibility(int visibility){
      binding.paintMainImage.setVisibility(visibility);
    }

    /**
     * A new three-column vertical grid manager and a new swatch adapter are made on every bind, so
     * the inner grid always shows the pillar passed in; the swatch adapter takes its own copy of
     * that pillar's colour list.
     */
    public void bindPillar(ColorPillar pillar) {
      GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 3, GridLayoutManager.VERTICAL, false);
      binding.paintInnerRecycle.setLayoutManager(layoutManager);
      ColorSwatchAdapter adapter = new ColorSwatchAdapter(pillar.getColorList(), listener);
      binding.paintInnerRecycle.setAdapter(adapter);
    }
  }
}
