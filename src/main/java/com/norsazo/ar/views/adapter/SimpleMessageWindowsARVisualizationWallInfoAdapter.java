/*
 * Binds a flat list of rows, each wrapping either a Header or a WallType, into one item layout: a
 * header row hides the icon, and a wall-type row shows its text and an icon chosen from its type.
 * The list is replaced whole through updateAdapter, and getItemViewType passes each row's own view
 * type through.
 */
package com.norsazo.ar.views.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.ar_utils.ARUtils;
import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.hu.dulux.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wall-type info list: a header row (view type 0) then one row per wall type (view type 1).
 */
public class SimpleMessageWindowsARVisualizationWallInfoAdapter extends RecyclerView.Adapter<SimpleMessageWindowsARVisualizationWallInfoAdapter.ViewHolder> {
    private final Context context;
    private List<WallTypeModel> wallTypeList = new ArrayList<>();

    public SimpleMessageWindowsARVisualizationWallInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row; the list starts empty,
     * so nothing shows until this is called.
     */
    public void updateAdapter(List<WallTypeModel> wallTypeList) {
        this.wallTypeList = wallTypeList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return wallTypeList.get(position).getViewType();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types inflate the same layout, so the view type only keeps header and
        // wall-type holders in separate recycle pools.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ar_wall_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object object = wallTypeList.get(position).getObject();
        // Rows are told apart by the wrapped object's class, not by the view type; any object that
        // is not a Header is cast to WallType, which throws ClassCastException for anything else.
        if (object instanceof Header) {
            holder.title.setText(((Header) object).getTitle());
            holder.desc.setText(((Header) object).getDesc());
            // Because holders are reused, each branch sets the icon's visibility itself rather
            // than relying on the layout's default.
            holder.icon.setVisibility(View.GONE);
        } else {
            WallType wallType = (WallType) object;
            holder.title.setText(wallType.getTitle());
            holder.desc.setText(wallType.getDescriptionText());
            holder.icon.setVisibility(View.VISIBLE);
            // The icon resource is chosen by ARUtils from the wall type's key.
            holder.icon.setImageResource(ARUtils.setParentIconPNG(wallType.getWallType()));
        }
    }

    @Override
    public int getItemCount() {
        return wallTypeList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView desc;
        final ImageView icon;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.ar_info_title);
            desc = view.findViewById(R.id.ar_info_desc);
            icon = view.findViewById(R.id.ar_info_icon);
        }
    }
}
