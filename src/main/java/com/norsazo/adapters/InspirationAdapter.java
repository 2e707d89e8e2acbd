/*
 * Shows inspiration cards. Each model's trends collection gives an image and a caption, and up to
 * five of its colours are drawn as swatches in the card's palette strip. onCreateViewHolder stores
 * the inflater in a field, and onBindViewHolder reuses it for the swatch views. Binding therefore
 * relies on a holder having been created first, which RecyclerView does before any bind. Taps
 * report only the row position to an OnInspirationClickListener, and the caller looks up the model
 * itself.
 */
package com.norsazo.adapters;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;

import java.util.List;

public class InspirationAdapter extends RecyclerView.Adapter<InspirationAdapter.InspirationViewHolder> {

    /**
     * Set on each onCreateViewHolder from the parent's context, then read while binding to inflate
     * the swatch views.
     */
    public LayoutInflater inflater;
    public List<InspirationModelWithColourList> models;
    public OnInspirationClickListener listener;

    public interface OnInspirationClickListener {
        void onInspirationClick(int position);
    }

    @Override
    public InspirationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_inspiration, parent, false);
        return new InspirationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(InspirationViewHolder holder, int position) {
        // Slashes in the stored path are replaced with dashes before the path goes to ImageUtils,
        // so "trends/a.png" becomes "trends-a.png". If the path is null or no drawable is
        // returned, the image view is left as it was.
        String imagePath = models.get(position).trendsCollection.getImageDetailFilepath();
        if (imagePath != null) {
            imagePath = imagePath.replaceAll("/", "-");
            Drawable drawable = ImageUtils.loadDrawable(holder.contentImage.getContext(), imagePath);
            if (drawable != null) {
                holder.contentImage.setImageDrawable(drawable);
            }
        }

        holder.captionTitle.setText(models.get(position).trendsCollection.getDisplayName());
        holder.contentTitle.setText(Localizer.getLocalizedString(holder.contentTitle.getContext(), "collections_title"));

        List<TrendsSubCollectionColor> listOfColours = models.get(position).listOfColours;

        // Cleared first because the holder may be recycled. Otherwise swatches from an earlier
        // card would stay, and the new ones would be added after them.
        holder.colorPalette.removeAllViews();

        if(listOfColours != null) {
            //limit only 5 colours
            for (int i = 0; i < 5; i++) {
                // For example, seven colours give swatches for indices 0 to 4, and three colours
                // give three swatches before the loop breaks at i = 3.
                if (i < listOfColours.size()) {
                    TrendsSubCollectionColor color = listOfColours.get(i);
                    View colourView = inflater.inflate(R.layout.layout_inspiration_colour_item, holder.colorPalette, false);
                    // getRgb must return a string that Color.parseColor accepts, such as
                    // "#RRGGBB". Otherwise parseColor throws IllegalArgumentException and the bind
                    // fails.
                    colourView.setBackgroundColor(Color.parseColor(color.getRgb()));

                    holder.colorPalette.addView(colourView);
                } else {
                    break;
                }
            }
        }

        holder.layout.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class InspirationViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup layout;
        public ImageView contentImage;
        public TextView contentTitle;
        public TextView captionTitle;
        public TextView captionDescription;
        public ImageView nextButton;
        public LinearLayout colorPalette;

        public InspirationViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.inspiration_linear_layout);
            contentImage = itemView.findViewById(R.id.content_image);
            contentTitle = itemView.findViewById(R.id.content_title);
            captionTitle = itemView.findViewById(R.id.caption_title);
            captionDescription = itemView.findViewById(R.id.captio_description);
            nextButton = itemView.findViewById(R.id.nextbtn);
            colorPalette = itemView.findViewById(R.id.color_palette);
        }
    }

    public InspirationAdapter(List<InspirationModelWithColourList> models, OnInspirationClickListener listener) {
        this.models = models;
        this.listener = listener;
    }

    private void onItemClicked(int position, View view) {
        listener.onInspirationClick(position);
    }
}
