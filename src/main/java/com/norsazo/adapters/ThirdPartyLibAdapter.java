/*
 * Lists dependency names as text rows and publishes the position of each tapped row through an
 * RxJava PublishSubject. Callers subscribe through getClicks. A PublishSubject only delivers to
 * observers that are subscribed at the moment of the tap, so taps before subscribing are not
 * received.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;

import java.util.List;

/**
 * This Adapter shows all the Third Party dependencies used in the project.
 */
public class ThirdPartyLibAdapter extends RecyclerView.Adapter<ThirdPartyLibAdapter.LibraryViewHolder> {

    public List<String> items;
    public final io.reactivex.subjects.PublishSubject<Integer> clicks = io.reactivex.subjects.PublishSubject.create();

    public ThirdPartyLibAdapter(List<String> items) {
        // Kept by reference, so changes to the list show only after the adapter is notified.
        this.items = items;
    }

    private void onItemClick(int position, View view) {
        clicks.onNext(position);
    }

    /**
     * Returns the subject typed as an Observable, so callers holding this type can only subscribe.
     */
    public io.reactivex.Observable<Integer> getClicks() {
        return clicks;
    }

    public static class LibraryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public LibraryViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.name_text_view);
        }

        public void setName(String name) {
            nameText.setText(name);
        }
    }

    @Override
    public void onBindViewHolder(LibraryViewHolder holder, final int position) {
        holder.setName(items.get(position));
        // The lambda uses the position captured at bind time.
        holder.itemView.setOnClickListener((view) -> {
            ThirdPartyLibAdapter.this.onItemClick(position, view);
        });
    }

    @Override
    public LibraryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_third_party_lib, parent, false);
        return new LibraryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
