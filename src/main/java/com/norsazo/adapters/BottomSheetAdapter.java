/*
 * Shows a list of MyIdeaName entries as text rows in a bottom sheet and reports taps to a
 * MyIdeaSheetListener. RecyclerView inflates each row in onCreateViewHolder, then onBindViewHolder
 * fills its label from the entry at that position and attaches a click handler. The handler looks
 * up the same position again and passes that entry to the listener.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.MyIdeaBottomSheet;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.BottomSheetViewHolder> {

    /**
     * Read by position on each bind, click and count. It has to match what the RecyclerView was
     * last told, and an empty list shows no rows.
     */
    public List<MyIdeaName> ideas;
    public final MyIdeaBottomSheet.MyIdeaSheetListener listener;

    @Override
    public BottomSheetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_item_bottom_sheet, parent, false);
        return new BottomSheetViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BottomSheetViewHolder holder, int position) {
        MyIdeaName idea = ideas.get(position);
        holder.label.setText(idea.getIdeaName());
        // The handler is attached again on each bind, so a recycled label reports the row it now
        // shows rather than the one it showed before.
        holder.label.setOnClickListener(view -> onItemClicked(position, view));
    }

    @Override
    public int getItemCount() {
        return ideas.size();
    }

    public class BottomSheetViewHolder extends RecyclerView.ViewHolder {

        public TextView label;

        public BottomSheetViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_item_recycler_view);
        }
    }

    public BottomSheetAdapter(List<MyIdeaName> ideas, MyIdeaBottomSheet.MyIdeaSheetListener listener) {
        this.ideas = ideas;
        this.listener = listener;
    }


    private void onItemClicked(int position, View view) {
        listener.onBottomSheetClicked(ideas.get(position));
    }
}
