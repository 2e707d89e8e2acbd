/*
 * Shows mixed search results, products and colours, in one list built from a single row layout.
 * getItemViewType returns each result's own type, and onCreateViewHolder turns type 1 into a
 * product holder and any other value into a colour holder. Both holders share the view lookups of
 * the abstract base and differ only in which parts of the row they show and fill. Each holder puts
 * the result's tagged object on itemView, and the one click listener from the constructor is set
 * on every row, so a clicked view carries the Products or Color it stands for. The result list is
 * copied at construction.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.ImageUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.SearchResultViewHolder> {

    public List<SearchResult> items;
    public View.OnClickListener clickListener;

    public SearchResultAdapter(List<SearchResult> items, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Copies into a new list, so later changes to the caller's list don't show here; items
        // must be non-null for addAll.
        this.items = new ArrayList<>();
        this.items.addAll(items);
    }

    @Override
    public void onBindViewHolder(SearchResultViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The same listener is set on every row; rows are told apart only by the itemView tag that
        // bind has just set.
        holder.itemView.setOnClickListener(clickListener);

    }

    @Override
    public SearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_search_result_item, parent, false);
        // View type 1 is a product result, any other type a colour result.
        if (viewType == 1) {
            return new ProductSearchResultViewHolder(view);
        }
        return new ColorSearchResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    /**
     * Looks up the five row views once per holder; both subclasses inflate the same layout, so
     * every lookup is made on the same view hierarchy.
     */
    public static abstract class SearchResultViewHolder extends RecyclerView.ViewHolder {
        public View colorView;
        public ImageView productImage;
        public SimpleTextView primaryTitle;
        public SimpleTextView secondaryTitle;
        public SimpleTextView collectionName;

        public SearchResultViewHolder(View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.iv_all_color_adapter);
            productImage = itemView.findViewById(R.id.product_image_view);
            primaryTitle = itemView.findViewById(R.id.tv_primary_title);
            secondaryTitle = itemView.findViewById(R.id.tv_secondary_title);
            collectionName = itemView.findViewById(R.id.tv_collection_name);
        }

        public abstract void bind(SearchResult item);
    }

    public static class ProductSearchResultViewHolder extends SearchResultViewHolder {

        public ProductSearchResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult item) {
            // The result's tag must be a Products object here or the cast throws; only type 1
            // results reach this holder.
            Products products = (Products) item.getTag();
            itemView.setTag(products);
            primaryTitle.setText(item.getPrimaryTitle());
            secondaryTitle.setText(item.getSecondaryTitle());
            // The text is set before this check, so a null secondary title is first applied and
            // then hidden.
            if (item.getSecondaryTitle() != null) {
                secondaryTitle.setVisibility(View.VISIBLE);
            } else {
                secondaryTitle.setVisibility(View.GONE);
            }
            colorView.setVisibility(View.GONE);
            productImage.setVisibility(View.VISIBLE);
            // The packshot image is loaded into a Drawable through ImageUtils, and Glide then puts
            // that drawable into productImage.
            Drawable drawable = ImageUtils.loadDrawable(itemView.getContext(), products.getPackshotFilepath());
            Glide.with(itemView.getContext()).load(drawable)
                    .into(productImage);
        }
    }

    public static class ColorSearchResultViewHolder extends SearchResultViewHolder {

        public ColorSearchResultViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(SearchResult item) {
            // The result's tag must be a Color here or the cast throws.
            Color brandItem = (Color) item.getTag();
            itemView.setTag(brandItem);

            String primaryTitleText = item.getPrimaryTitle();
            String secondaryTitleText = item.getSecondaryTitle();
            String collectionNameText = item.getCollectionName();

            // Example: primary null and secondary "Ocean" gives a primary line of "Ocean" and a
            // hidden secondary line; with both null the primary text is set to null and the
            // secondary line is hidden.
            if (primaryTitleText == null) {
                primaryTitleText = secondaryTitleText;
                secondaryTitleText = null;
            }

            primaryTitle.setText(primaryTitleText);
            if (secondaryTitleText == null) {
                secondaryTitle.setVisibility(View.GONE);
            } else {
                secondaryTitle.setVisibility(View.VISIBLE);
            }
            secondaryTitle.setText(secondaryTitleText);
            CommonUtils.isNullOrEmpty(collectionNameText);
            // The collection name line is hidden for every colour result, whatever
            // collectionNameText holds.
            collectionName.setVisibility(View.GONE);
            colorView.setVisibility(View.VISIBLE);
            productImage.setVisibility(View.GONE);
            int rgbColor = ColorUtils.parseHexColor(brandItem.getRgb());
            // The swatch view's background must be a GradientDrawable for this cast; setColor
            // changes only its fill and keeps the shape's other attributes.
            GradientDrawable bgShape = (GradientDrawable) colorView.getBackground();
            bgShape.setColor(rgbColor);
        }
    }
}
