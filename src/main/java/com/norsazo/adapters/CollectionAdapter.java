/*
 * Lists colour collections as text rows and reports a tapped Collection to an
 * OnCollectionSelectedListener. The row whose id matches selectedCollectionId gets the accent
 * colour and every other row is grey. Rows use the same item layout and label id as the
 * bottom-sheet idea list. The selected id is fixed at construction, so highlighting a different
 * row needs a new adapter.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.colors.Collection;
import com.norsazo.hu.dulux.R;

import java.util.List;

public class CollectionAdapter  extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder>{


    public List<Collection> collections;
    /**
     * Matched without regard to case, so "abc" highlights a collection whose id is "ABC". If it is
     * null, equalsIgnoreCase returns false for every row and all rows are grey.
     */
    public final String selectedCollectionId;
    public final OnCollectionSelectedListener listener;

    @Override
    public CollectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_item_bottom_sheet, parent, false);
        return new CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollectionViewHolder holder, int position) {
        holder.nameLabel.setText(collections.get(position).getName());
        holder.nameLabel.setOnClickListener(view -> onItemClicked(position, view));


        // Both branches set a colour because holders are recycled. Without the else, a holder that
        // once showed the selected collection would keep the accent colour on a different row.
        if (collections.get(position).getCollectionId().equalsIgnoreCase(selectedCollectionId)) {
            holder.nameLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            holder.nameLabel.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_color));
        }
    }

    @Override
    public int getItemCount() {
        return collections.size();
    }


    public class CollectionViewHolder extends RecyclerView.ViewHolder {

        public TextView nameLabel;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            nameLabel = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }

    public interface OnCollectionSelectedListener {
        void onCollectionSelected(Collection collection);
    }

    public CollectionAdapter(List<Collection> collections, String selectedCollectionId, OnCollectionSelectedListener listener) {
        this.collections = collections;
        this.selectedCollectionId = selectedCollectionId;
        this.listener = listener;
    }

    private void onItemClicked(int position, View view) {
        listener.onCollectionSelected(collections.get(position));
    }
}
