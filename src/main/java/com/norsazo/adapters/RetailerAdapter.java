/*
 * Builds the rows of a retailer list: each row shows a retailer's logo, loaded by Picasso, and a
 * stock label with a tick or cross icon, its text taken from the given Tags. A fresh row is
 * inflated on every getView call, and the holder field only keeps the views of the latest row.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.hu.dulux.R;
import com.norsazo.model.hatchmodel.Retailer;
import com.norsazo.model.hatchmodel.Tags;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RetailerAdapter extends BaseAdapter {

    /**
     * Rows come from this list; getCount reads its size, so it must not be null.
     */
    public List<Retailer> retailers;
    public Tags tags;
    public Context context;
    public LayoutInflater inflater = null;
    public RetailerViewHolder holder = null;

    public RetailerAdapter(Context context, List<Retailer> drawerItems, Tags tags) {
        this.retailers = drawerItems;
        this.tags = tags;
        this.context = context;
    }

    @Override
    public int getCount() {
        return retailers.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder and a new row are made on every call and convertView is not reused, so the
        // holder field only reflects the latest row.
        holder = new RetailerViewHolder();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.retailer_dialog_item_view, null);
        holder.logo = convertView.findViewById(R.id.image_view_logo);
        holder.availability=convertView.findViewById(R.id.tv_availablity);
        // Any quantity above zero counts as in stock; a zero or negative quantity shows the
        // not-on-stock label and the cross icon.
        if(retailers.get(position).getStockQty()>0) {
            holder.availability.setText(tags.getOnStock());
            holder.availability.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick_mark, 0, 0, 0);
        }else {
            holder.availability.setText(tags.getNotOnStock());
            holder.availability.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_baseline_close, 0, 0, 0);
        }

        // Picasso loads the retailer's logo value into the row's image view.
        Picasso.with(context)
                .load(retailers.get(position).getLogo())
                .into(holder.logo);
        return convertView;
    }

    public static class RetailerViewHolder {

        public ImageView logo;
        public TextView availability;
    }
}
