/*
 * Lists colour search results; each row shows a title, an optional subtitle and a swatch filled
 * with the result's colour. Each SearchResult carries a Color in its tag, and bind also stores
 * that Color on the row view. This lets the one shared click listener read the tapped colour from
 * view.getTag(). getItemViewType reports the result's type, yet every type is inflated with the
 * same layout and holder.
 */
package com.norsazo.adapters;

import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.ColorUtils;
import com.norsazo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ColourSearchResultAdapter
        extends RecyclerView.Adapter<ColourSearchResultAdapter.BaseSearchResultViewHolder> {
    public List<SearchResult> results;
    public View.OnClickListener itemClickListener;

    /**
     * The results are copied into the adapter's own list.
     */
    public ColourSearchResultAdapter(List<SearchResult> data, View.OnClickListener onClickListener) {
        itemClickListener = onClickListener;
        results = new ArrayList<>(data);
    }

    /**
     * Different types get separate recycled pools even though they are bound the same way.
     */
    @Override
    public int getItemViewType(int position) {
        return results.get(position).getType();
    }

    @Override
    public BaseSearchResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_colour_search_item, parent, false);

        return new SearchResultViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BaseSearchResultViewHolder holder, int position) {
        holder.bind(results.get(position));
        // One listener serves every row and tells rows apart by the Color that bind sets as the
        // row's tag.
        holder.itemView.setOnClickListener(itemClickListener);
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Looks up the four child views once per inflated row, so later binds reuse them.
     */
    public abstract static class BaseSearchResultViewHolder extends RecyclerView.ViewHolder {

        public SimpleTextView primaryTitle, secondaryTitle, collectionName;

        public View colorSwatch;

        public BaseSearchResultViewHolder(View v) {
            super(v);
            colorSwatch = v.findViewById(R.id.iv_all_color_adapter);
            primaryTitle = v.findViewById(R.id.tv_primary_title);
            secondaryTitle = v.findViewById(R.id.tv_secondary_title);
            collectionName = v.findViewById(R.id.tv_collection_name);
        }

        public abstract void bind(SearchResult result);
    }

    public static class SearchResultViewHolder extends BaseSearchResultViewHolder {
        public SearchResultViewHolder(View v) {
            super(v);
        }

        @Override
        public void bind(SearchResult result) {
            // The result's tag must be a Color; anything else throws ClassCastException here.
            Color color = (Color) result.getTag();
            itemView.setTag(color);

            String primary = result.getPrimaryTitle();
            String secondary = result.getSecondaryTitle();
            String collection = result.getCollectionName();
            // A missing primary title is filled from the secondary one. For example, a result with
            // only "Ocean" as its secondary title shows "Ocean" as the title and hides the
            // subtitle row.
            if (primary == null) {
                primary = secondary;
                secondary = null;
            }

            primaryTitle.setText(primary);

            if(secondary == null) {
                secondaryTitle.setVisibility(View.GONE);
            } else {
                secondaryTitle.setVisibility(View.VISIBLE);
            }

            secondaryTitle.setText(secondary);
            CommonUtils.isNullOrEmpty(collection);
            // The collection name row is hidden for every result.
            collectionName.setVisibility(View.GONE);

            // The swatch's background must be a GradientDrawable; setColor changes its fill and
            // keeps its shape.
            int rgb = ColorUtils.parseHexColor(color.getRgb());
            ((GradientDrawable) colorSwatch.getBackground()).setColor(rgb);
        }
    }
}
