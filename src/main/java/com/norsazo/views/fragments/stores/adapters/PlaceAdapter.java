/*
 * Lists stores as rows of company name, address, postcode with city and distance, and hands a
 * tapped store to the StoreCallback. The chosen constructor decides whether distances appear: the
 * one taking coordinates sets hasLocation, and onBindViewHolder then computes each distance with
 * DistanceCalculator in miles or kilometres according to useMiles. Rows whose address is empty
 * show only the name.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.Store;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.stores.interfaces.StoreCallback;
import com.norsazo.views.fragments.stores.utils.DistanceCalculator;

import java.util.List;

public class PlaceAdapter extends RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder> {

    public List<Store> stores;
    public StoreCallback clickListener;
    public boolean hasLocation;
    public double userLatitude;
    public double userLongitude;
    public boolean useMiles;


    public PlaceAdapter(List<Store> items, StoreCallback listener, double userLatitude, double userLongitude, boolean useMiles) {
        stores = items;
        clickListener = listener;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
        hasLocation = true;
        this.useMiles = useMiles;
    }

    public PlaceAdapter(List<Store> items, StoreCallback listener, boolean useMiles) {
        stores = items;
        clickListener = listener;
        hasLocation = false;
        this.useMiles = useMiles;
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaceViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.place_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final PlaceViewHolder holder, int position) {
        Store store = stores.get(position);
        // Blanks all four texts first so a recycled row never shows the previous store's values,
        // for instance a stale distance when hasLocation is false.
        clearViews(holder);

        // getAddress must be non-null here; an empty address hides the other three views with
        // INVISIBLE, which keeps their space in the row.
        if (store.getAddress().isEmpty()) {
            holder.companyName.setText(store.getCompanyName());
            holder.districtCity.setVisibility(View.INVISIBLE);
            holder.address.setVisibility(View.INVISIBLE);
            holder.distance.setVisibility(View.INVISIBLE);
        } else {
            holder.companyName.setText(store.getCompanyName());
            holder.address.setText(store.getAddress());
            holder.address.setVisibility(View.VISIBLE);
            holder.districtCity.setVisibility(View.VISIBLE);
            holder.distance.setVisibility(View.VISIBLE);
            holder.districtCity.setText(store.getZipcode() + " " + store.getCity());


            if (hasLocation) {
                // The unit code "M" or "K" follows useMiles, and the label appended next matches
                // it; the raw double is printed with String.valueOf, so 3.25 appears as "3.25 km".
                double distance = DistanceCalculator.distanceBetween(userLatitude, userLongitude, store.getLatitude(), store.getLongitude(), useMiles ? "M" : "K");
                holder.distance.setText(String.valueOf(distance));
                holder.distance.append(useMiles ? " mi" : " km");
            }
        }

        // The listener is set again on every bind so a recycled row reports the store it now
        // shows.
        holder.bindClickListener(store, clickListener);
    }

    public final void clearViews(PlaceViewHolder holder) {
        holder.companyName.setText("");
        holder.districtCity.setText("");
        holder.address.setText("");
        holder.distance.setText("");
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    public class PlaceViewHolder extends RecyclerView.ViewHolder {
        public TextView districtCity;
        public TextView companyName;
        public TextView address;
        public TextView distance;

        public PlaceViewHolder(View v) {
            super(v);
            districtCity = (TextView) v.findViewById(R.id.tvDistrictCity);
            companyName = (TextView) v.findViewById(R.id.tvCompanyName);
            address = (TextView) v.findViewById(R.id.tvAddress);
            distance = (TextView) v.findViewById(R.id.tvDistance);
        }

        public void bindClickListener(final Store item, final StoreCallback listener) {
            itemView.setOnClickListener(v -> listener.onStoreReceived(item));
        }
    }
}
