/*
 * Lists trends collections by display name and reports a tapped TrendsCollection to the listener.
 * The row whose trend collection id equals selectedId gets the accent colour and the others are
 * grey. Rows reuse the bottom-sheet item layout and its single label. The selected id is final, so
 * highlighting another row needs a new adapter.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.hu.dulux.R;

import java.util.List;

public class TrendsCollectionAdapter extends RecyclerView.Adapter<TrendsCollectionAdapter.TrendsCollectionViewHolder> {

    public List<TrendsCollection> collections;
    /**
     * Compared for equality with each collection's id. If no collection has this id, every row is
     * grey.
     */
    public final int selectedId;
    public final OnTrendsCollectionSelectedListener listener;

    @Override
    public TrendsCollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_item_bottom_sheet, parent, false);
        return new TrendsCollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrendsCollectionViewHolder holder, int position) {
        TrendsCollection collection = collections.get(position);
        holder.nameLabel.setText(collection.getDisplayName());
        // The text, click handler and colour are all set again on each bind, so a recycled holder
        // reflects its new row. For example, a holder that showed the selected collection turns
        // grey when it shows a different one.
        holder.nameLabel.setOnClickListener(view -> onItemClicked(position, view));

        if (collections.get(position).getTrendCollectionId() == selectedId) {
            holder.nameLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.nameLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_color));
        }

    }

    @Override
    public int getItemCount() {
        return collections.size();
    }

    public class TrendsCollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameLabel;

        public TrendsCollectionViewHolder(View itemView) {
            super(itemView);
            nameLabel = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }

    public interface OnTrendsCollectionSelectedListener {
        void onCollectionSelected(TrendsCollection collection);
    }

    public TrendsCollectionAdapter(List<TrendsCollection> collections, int selectedId, OnTrendsCollectionSelectedListener listener) {
        this.collections = collections;
        this.selectedId = selectedId;
        this.listener = listener;
    }

    private void onItemClicked(int position, View view) {
        listener.onCollectionSelected(collections.get(position));
    }
}
