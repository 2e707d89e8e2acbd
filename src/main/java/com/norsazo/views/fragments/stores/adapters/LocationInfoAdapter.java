/*
 * Binds store records to horizontal cards, each about four-fifths of the screen wide, that show
 * the name, address, postcode with city and up to two opening-hours entries. updateActionStates
 * enables or dims the email, call and website buttons from the store's data. onBindViewHolder
 * wires those buttons and the directions button to handlers that start system intents through the
 * context. Each handler reports the store through trackStoreAction, and the directions handler
 * also logs an AnalyticsEvents event. The context is used both to start activities and, cast to
 * Activity, to measure the display.
 */
package com.norsazo.views.fragments.stores.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.entity.stores.Store;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.Localizer;

import java.util.Arrays;
import java.util.List;

public class LocationInfoAdapter extends RecyclerView.Adapter<LocationInfoAdapter.LocationInfoViewHolder> {

    public Context context;
    public double userLatitude;
    public double userLongitude;
    public boolean hasLocation;
    public List<Store> stores;
    /**
     * Fallback width in pixels; onCreateViewHolder overwrites it with the measured display width.
     */
    public int screenWidth = 1080;

    public class LocationInfoViewHolder extends RecyclerView.ViewHolder {

        public TextView name, address, info, hours, direction, call, email, website;

        public LocationInfoViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.nameTV);
            address = itemView.findViewById(R.id.addressTV);
            info = itemView.findViewById(R.id.infoTV);
            hours = itemView.findViewById(R.id.openHours);
            direction = itemView.findViewById(R.id.directionTV);
            call = itemView.findViewById(R.id.callTV);
            email = itemView.findViewById(R.id.emailTV);
            website = itemView.findViewById(R.id.websiteTV);
        }
    }

    public LocationInfoAdapter(List<Store> locationList, Context context, double userLatitude, double userLongitude) {
        hasLocation = true;
        this.stores = locationList;
        this.context = context;
        this.userLatitude = userLatitude;
        this.userLongitude = userLongitude;
    }

    public LocationInfoAdapter(List<Store> locationList, Context context, boolean hasLocation) {
        this.stores = locationList;
        this.context = context;
        this.hasLocation = hasLocation;
    }

    @Override
    public int getItemCount() {
        return stores.size();
    }

    @Override
    public void onBindViewHolder(final LocationInfoViewHolder holder, int position) {

        // Hours are always made visible and may then be given an empty text when no usable entries
        // exist.
        holder.hours.setVisibility(View.VISIBLE);
        holder.name.setText(stores.get(position).getCompanyName());
        holder.address.setText(stores.get(position).getAddress());
        holder.info.setText(stores.get(position).getZipcode() + " " + stores.get(position).getCity());

        // The hours come as one text whose entries are separated by commas.
        String hoursText = stores.get(position).getHours();
        // The regex also drops spaces around each comma, so "9-17 , 10-14" gives ["9-17",
        // "10-14"]; null hours give no list at all.
        List<String> openingTime = hoursText == null ? null : Arrays.asList(hoursText.split("\\s*,\\s*"));

        String openingHours = "";

        // Needs at least two entries: a single entry leaves the text empty, and entries past the
        // second are ignored. Empty entries and the literal "null" are skipped, so ["9-17",
        // "10-14"] shows "9-17 | 10-14" while ["", "10-14"] shows " | 10-14".
        if (openingTime != null && openingTime.size() > 1) {
            if (!TextUtils.isEmpty(openingTime.get(0)) && !TextUtils.equals(openingTime.get(0), "null"))
                openingHours = openingTime.get(0);
            if (!TextUtils.isEmpty(openingTime.get(1)) && !TextUtils.equals(openingTime.get(1), "null"))
                openingHours = openingHours.concat(" | " + openingTime.get(1));
        }

        holder.hours.setText(openingHours);

        updateActionStates(position, holder);

        // The lambdas capture the bind-time position, and each handler looks the store up again in
        // stores when clicked.
        holder.direction.setOnClickListener(view -> openDirections(position, view));
        holder.call.setOnClickListener(view -> dialPhone(position, view));
        holder.email.setOnClickListener(view -> emailStore(position, view));
        holder.website.setOnClickListener(view -> openWebsite(position, view));
    }

    @Override
    public LocationInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_info_item, parent, false);
        ViewGroup.LayoutParams lp1 = itemView.getLayoutParams();
        DisplayMetrics dM = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dM);
        screenWidth = dM.widthPixels;
        lp1.width = (int) (screenWidth * 0.8);
        itemView.setLayoutParams(lp1);
        return new LocationInfoViewHolder(itemView);
    }

    private void openDirections(int position, View view) {
        Store store = stores.get(position);

        AnalyticsEvents.logFindLocation(store.getCompanyName(), store.getCity());

        trackStoreAction(store);

        // The destination is the store's latitude and longitude joined by a comma, as in
        // daddr=47.5,19.0.
        String url = "http://maps.google.com/maps?daddr=" + stores.get(position).getLatitude() + "," + stores.get(position).getLongitude();
        Intent i = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(i);
    }

    private void dialPhone(int position, View view) {
        String uri;
        // Prefers the phone number and falls back to the mobile, trimming either;
        // updateActionStates enables the button only when one of them is non-empty.
        if (stores.get(position).getPhone() != null && !stores.get(position).getPhone().isEmpty()) {
            uri = "tel:" + stores.get(position).getPhone().trim();
        } else {
            uri = "tel:" + stores.get(position).getMobile().trim();
        }
        trackStoreAction(stores.get(position));
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    private void emailStore(int position, View view) {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SENDTO);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{stores.get(position).getEmailAddress()});
        emailIntent.setType("text/plain");
        // setData runs after setType and clears the type, so the intent carries only the mailto:
        // data plus the recipient in EXTRA_EMAIL; the chooser title comes from Localizer.
        emailIntent.setData(Uri.parse("mailto:"));
        context.startActivity(Intent.createChooser(emailIntent, Localizer.getLocalizedString(context, "akzo_storelocator_emailbutton")));
        trackStoreAction(stores.get(position));

    }

    private void openWebsite(int position, View view) {

        String url = stores.get(position).getWebsiteUrl();
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
        trackStoreAction(stores.get(position));
    }

    /**
     * Every branch sets both the enabled flag and the alpha, so a recycled holder never keeps the
     * previous store's state; disabled buttons drop to half opacity. The website button follows
     * URLUtil.isValidUrl and the other two follow non-empty strings, while directions is left
     * untouched.
     */
    public final void updateActionStates(int position, LocationInfoViewHolder holder) {

        if (stores.get(position).getEmailAddress() != null && !stores.get(position).getEmailAddress().isEmpty()) {
            holder.email.setEnabled(true);
            holder.email.setAlpha(1.0f);
        } else {
            holder.email.setEnabled(false);
            holder.email.setAlpha(0.5f);
        }

        if ((stores.get(position).getPhone() != null && !stores.get(position).getPhone().isEmpty()) ||
                (stores.get(position).getMobile() != null && !stores.get(position).getMobile().isEmpty())) {
            holder.call.setEnabled(true);
            holder.call.setAlpha(1.0f);
        } else {
            holder.call.setEnabled(false);
            holder.call.setAlpha(0.5f);
        }

        if (URLUtil.isValidUrl(stores.get(position).getWebsiteUrl())) {
            holder.website.setEnabled(true);
            holder.website.setAlpha(1.0f);
        } else {
            holder.website.setEnabled(false);
            holder.website.setAlpha(0.5f);
        }
    }

    /**
     * Tracks an interaction with the given store.
     */
    public final void trackStoreAction(Store store) {
        // The location text joins address, postcode and city with " , ".
        FacebookAnalytics.getInstance(context).logFindLocation(context, store.getCompanyName(),
                store.getStoreId(), store.getAddress() + " , " + store.getZipcode() + " , " +
                        store.getCity());
    }
}
