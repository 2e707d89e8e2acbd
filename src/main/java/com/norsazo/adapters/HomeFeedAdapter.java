/*
 * Feeds a RecyclerView with a mixed list of colour-collection cards and video cards, optionally
 * followed by one newsletter signup row. setData supplies the list and builds the FeatureFlags.
 * getItemCount, getItemViewType and onBindViewHolder each ask those flags whether the extra row
 * exists, so all three must agree on it. The layout resource id doubles as the view type, which
 * onCreateViewHolder uses to choose what to inflate. The inflater it stores there is reused by
 * onBindViewHolder to build palette swatches, and taps on a card reach the listener as a position.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.norsazo.entity.videos.Video;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.utils.ImageUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.views.fragments.newsLetter.NewsLetterItemHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeFeedAdapter extends RecyclerView.Adapter<HomeFeedAdapter.InspirationViewHolder> {

    /**
     * Entries are InspirationModelWithColourList or Video; onBindViewHolder casts every entry that
     * is not an InspirationModelWithColourList to Video.
     */
    public List<Object> items = new ArrayList<>();
    public FeatureFlags featureFlags;
    public Context context;
    public OnInspirationClickListener listener;
    /**
     * Assigned in onCreateViewHolder and read in onBindViewHolder to inflate swatches, so binding
     * relies on a holder having been created first.
     */
    public LayoutInflater inflater;

    public HomeFeedAdapter(OnInspirationClickListener listener) {
        this.listener = listener;
    }

    public interface OnInspirationClickListener {
        void onItemClick(int index);
    }

    @Override
    public InspirationViewHolder onCreateViewHolder(ViewGroup parent, int type) {

        // The type is the layout id returned by getItemViewType; any type other than
        // item_inspiration gets the newsletter layout.
        if (type == R.layout.item_inspiration) {
            inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_inspiration, parent, false);
            return new InspirationViewHolder(view);
        }
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.news_letter_layout, parent, false);
        return new InspirationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InspirationViewHolder holder, int position) {

        // The newsletter row sits at index items.size(), one past the data. With 3 items and the
        // flag on, positions 0 to 2 are cards and position 3 is the newsletter. Returning early
        // leaves that row without the click listener set at the end.
        if (position == items.size() && featureFlags != null && featureFlags.isOneTrustAndNewsletterEnabled()) {
            NewsLetterItemHelper.bindNewsLetterItem(holder.itemView, "Home");
            return;
        } else {
            if (items.get(position) instanceof InspirationModelWithColourList) {

                InspirationModelWithColourList inspirationModelWithColourList =
                        (InspirationModelWithColourList) items.get(position);

                String imageName = inspirationModelWithColourList.trendsCollection.getImageDetailFilepath();
                if (imageName != null) {
                    // Slashes become dashes to form the name passed to ImageUtils, e.g. "a/b.png"
                    // becomes "a-b.png".
                    imageName = imageName.replaceAll("/", "-");
                    Drawable drawable = ImageUtils.loadDrawable(holder.contentImage.getContext(), imageName);
                    holder.contentImage.setImageDrawable(drawable);
                }

                holder.captionTitleText.setText(inspirationModelWithColourList.trendsCollection.getDisplayName());
                holder.titleText.setText(Localizer.getLocalizedString(holder.titleText.getContext(), "collections_title"));

                List<TrendsSubCollectionColor> trendsSubCollectionColors =
                        inspirationModelWithColourList.listOfColours;

                // Holders are recycled, so swatches from a previous bind are removed before new
                // ones are added; video rows clear the palette for the same reason.
                holder.colorPalette.removeAllViews();
                if (trendsSubCollectionColors != null) {
                    // At most five swatches are added, and shorter lists show all their colours.
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    for (int i = 0; i < 5 && i < trendsSubCollectionColors.size(); i++) {
                        TrendsSubCollectionColor trendsSubCollectionColor = trendsSubCollectionColors.get(i);
                        View view = inflater.inflate(R.layout.layout_inspiration_colour_item, holder.colorPalette, false);
                        view.setBackgroundColor(Color.parseColor(trendsSubCollectionColor.getRgb()));
                        holder.colorPalette.addView(view);
                    }
                }
            } else {

                Video video = (Video) items.get(position);

                String imageLink = null;
                // Tablets try the tablet thumbnail first and fall back to the standard one when it
                // is null.
                if (DeviceUtils.isTablet(holder.contentImage.getContext())) {
                    imageLink = video.getThumbnailIpadTablet();
                }

                if (imageLink == null) {
                    imageLink = video.getThumbnail();
                }

                if (imageLink != null) {
                    imageLink = imageLink.replaceAll("/", "-");
                    Drawable drawable = ImageUtils.loadDrawable(holder.contentImage.getContext(), imageLink);
                    if (drawable != null) {
                        holder.contentImage.setImageDrawable(drawable);
                    }
                }

                holder.captionTitleText.setText(video.getTitle());

                holder.titleText.setText(Localizer.getLocalizedString(holder.titleText.getContext(), "mainmenu_videosTitle"));

                holder.colorPalette.removeAllViews();
            }
        }

        // The listener receives the position captured at bind time.
        holder.container.setOnClickListener(view -> onItemClicked(position, view));
    }

    private void onItemClicked(int index, View view) {
        listener.onItemClick(index);
    }


    /**
     * Call this before the list is shown; until then featureFlags is null and no newsletter
     * row is added.
     */
    public void setData(List<Object> items, Context context) {
        this.items = items;
        this.context = context;
        this.featureFlags = new FeatureFlags(context);
    }


    @Override
    public int getItemCount() {
        // The extra slot must match the checks in getItemViewType and onBindViewHolder; otherwise
        // position items.size() would be bound as a data item and items.get would go out of range.
        if (featureFlags != null && featureFlags.isOneTrustAndNewsletterEnabled()) {
            return items.size() + 1;
        } else {
            return items.size();
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position == items.size() && featureFlags != null && featureFlags.isOneTrustAndNewsletterEnabled()) {
            return R.layout.news_letter_layout;
        } else {
            return R.layout.item_inspiration;
        }

    }


    /**
     * Shared by both layouts. findViewById returns null for ids absent from the inflated layout,
     * so in a newsletter row the card fields are null, and in a card row the newsletter fields are
     * null.
     */
    public class InspirationViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout container;
        public ImageView contentImage;
        public TextView titleText;
        public TextView captionTitleText;
        public TextView captionDescriptionText;
        public ImageView nextButton;
        public LinearLayout colorPalette;

        public SimpleTextView emailText;
        public SimpleTextView newsLetterTitleText;
        public SimpleTextView newsLetterSubTitleText;

        public InspirationViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.inspiration_linear_layout);
            contentImage = itemView.findViewById(R.id.content_image);
            titleText = itemView.findViewById(R.id.content_title);
            captionTitleText = itemView.findViewById(R.id.caption_title);
            captionDescriptionText = itemView.findViewById(R.id.captio_description);
            nextButton = itemView.findViewById(R.id.nextbtn);
            colorPalette = itemView.findViewById(R.id.color_palette);


            //////////////News Layout Ids//////////////
            emailText = itemView.findViewById(R.id.news_letter_item_email);
            newsLetterTitleText = itemView.findViewById(R.id.news_letter_item_title);
            newsLetterSubTitleText = itemView.findViewById(R.id.news_letter_item_sub_title);

        }
    }
}
