/*
 * Shows each consent group from a JSON array as a row with a name, a collapsible description and
 * either a consent switch or an always-active label, reading and writing consent through the
 * headless SDK. Binding reads each group's Status, Type and CustomGroupId to choose the control
 * and its checked state. Toggling the switch writes the new consent for that row's group back to
 * the SDK. Tapping the expand icon works like an accordion: the tapped row and the row in
 * previousPosition collapse, then the tapped row opens unless it was already the open one, and
 * both position fields are shared by all holders.
 */
package com.norsazo.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import org.json.JSONArray;
import org.json.JSONException;

public class PreferenceCenterAdapter extends RecyclerView.Adapter<PreferenceCenterAdapter.GroupViewHolder> {
    /**
     * Each element is a group object, and its index is the row's adapter position.
     */
    public JSONArray groups;
    public boolean hasConsentOptOut;
    /**
     * status, hasConsentOptOut, type and customGroupId are overwritten on every bind, so they hold
     * the values of whichever row was bound last, not the row being toggled.
     */
    public String status;
    public String type;
    public String customGroupId;
    public Context context;
    public Boolean isFullScreen;
    public OTPublishersHeadlessSDK sdk ;
    public String language;
    public String cookieTitle;
    public RecyclerView.RecycledViewPool recycledViewPool;
    public RecyclerView recyclerView;

    public PreferenceCenterAdapter(RecyclerView recyclerView, JSONArray groups, Context context, String language, String cookieTitle, boolean isFullScreen, OTPublishersHeadlessSDK sdk) {
        this.groups = groups;
        this.context = context;
        this.language = language;
        this.cookieTitle = cookieTitle;
        this.isFullScreen = isFullScreen;
        this.sdk = sdk;
        this.recyclerView = recyclerView;

        this.recycledViewPool = new RecyclerView.RecycledViewPool();
    }

    @Override
    public int getItemCount() {
        return this.groups.length();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView alwaysActiveText;
        public SwitchCompat consentSwitch;
        public TextView description;
        public LinearLayoutManager layoutManager = new LinearLayoutManager(PreferenceCenterAdapter.this.context, LinearLayoutManager.VERTICAL, false);
        public TextView name;
        public ImageView expandIcon;

        public GroupViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.group_name);
            this.description = (TextView) view.findViewById(R.id.group_description);
            this.expandIcon = (ImageView) view.findViewById(R.id.imgexp);
            // Only the expand icon gets the row's click handler, so the accordion runs only from
            // icon taps.
            expandIcon.setOnClickListener(this);
            this.consentSwitch = (SwitchCompat) view.findViewById(R.id.group_consent_switch);
            this.alwaysActiveText = view.findViewById(R.id.alwaysActiveText);
        }

        @Override
        public void onClick(View v) {
            // holder is the tapped row and existingHolder is the last row that was opened; either
            // is null when its row is not currently laid out.
            GroupViewHolder holder = (GroupViewHolder) recyclerView.findViewHolderForAdapterPosition(getAdapterPosition());
            GroupViewHolder existingHolder = (GroupViewHolder) recyclerView.findViewHolderForAdapterPosition(previousPosition);

            // Both rows are collapsed first, which guarantees that at most one description stays
            // open after the click.
            if (holder!=null){
                if(v == holder.description){
                    return;
                }
                holder.description.setVisibility(View.GONE);
                holder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.add_icon));
            }
            if (existingHolder!=null){
                if(v == existingHolder.description){
                    return;
                }
                existingHolder.description.setVisibility(View.GONE);
                existingHolder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.add_icon));
            }


            // Tapping the open row leaves it collapsed and clears expandedPosition. For example,
            // open row 2 and then tap row 5: row 2 collapses, row 5 opens, and both fields become
            // 5. Tap row 5 again: expandedPosition becomes -1 while previousPosition stays 5.
            if (getAdapterPosition()==expandedPosition) {
                expandedPosition = -1;
            } else {
                holder.description.setVisibility(View.VISIBLE);
                holder.expandIcon.setImageDrawable(context.getDrawable(R.drawable.remove_icon));
                int currentPosition = getAdapterPosition();
                // Tells the description's ancestors that it wants focus, which lets a scrolling
                // ancestor bring the newly shown text into view.
                holder.description.getParent().requestChildFocus(holder.description, holder.description);
                expandedPosition = currentPosition;
                previousPosition = currentPosition;
            }
        }
    }

    // Initialize with expandedPosition = -1
    public int expandedPosition = -1;
    /**
     * Adapter position of the last row that was opened. It is kept after that row collapses, and
     * -1 means no row has been opened yet.
     */
    public int previousPosition = -1;

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        try {
            // getString and getBoolean throw JSONException when a key is missing, which jumps to
            // the catch below and ends binding of that row.
            this.status = this.groups.getJSONObject(position).getString("Status");
            this.hasConsentOptOut = this.groups.getJSONObject(position).getBoolean("HasConsentOptOut");
            this.type = this.groups.getJSONObject(position).getString("Type");
            this.customGroupId = this.groups.getJSONObject(position).getString("CustomGroupId");
            // Groups whose Status contains "always", and groups of the IAB2 special-purpose or
            // feature types, cannot be switched. They show the SDK's AlwaysActiveText instead of
            // the switch.
            if (this.groups.getJSONObject(holder.getAdapterPosition()).getString("Status").contains("always")  || this.groups.getJSONObject(position).getString("Type").equals("IAB2_SPL_PURPOSE") || this.groups.getJSONObject(position).getString("Type").equals("IAB2_FEATURE")) {
                holder.consentSwitch.setVisibility(View.GONE);
                holder.alwaysActiveText.setVisibility(View.VISIBLE);
                holder.alwaysActiveText.setText(sdk.getPreferenceCenterData().get("AlwaysActiveText").toString());
            } else {
                holder.alwaysActiveText.setVisibility(View.GONE);
                holder.consentSwitch.setVisibility(View.VISIBLE);
            }
            // The switch is on only when the SDK's local consent value for the group is exactly 1;
            // every other value shows it off.
            holder.consentSwitch.setChecked(sdk.getPurposeConsentLocal(customGroupId)==1);
            // The accent track colour is applied here only for consented groups. Unconsented rows
            // keep whatever tint their drawables already carry.
            if (sdk.getPurposeConsentLocal(customGroupId)==1) {
                holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(this.context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));
            }
            holder.name.setText(this.groups.getJSONObject(holder.getAdapterPosition()).optString("GroupName"));
            holder.description.setText(this.groups.getJSONObject(holder.getAdapterPosition()).optString("GroupDescription"));
            // On each user toggle, the listener re-reads CustomGroupId at the holder's current
            // adapter position, records the consent in the SDK, and then recolours the track:
            // accent when on, light grey when off.
            holder.consentSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { 
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                String groupId;
                    AppLog.logInfo("OTPC", "updating consent of parent : " + isChecked);
                    try {
                        groupId = groups.getJSONObject(holder.getAdapterPosition()).getString("CustomGroupId");
                        sdk.updatePurposeConsent(groupId, isChecked);
                        if (isChecked) {
                            holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                            holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));
                            return;
                        }
                        holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                        holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.light_grey), PorterDuff.Mode.SRC_IN));
                    } catch (JSONException e) {
                        AppLog.logError("OTPC", "error while updating parent " + e.getMessage());
                    }
            }
        });
        } catch (JSONException e2) {
            // A JSON error only logs. A recycled row keeps whatever its earlier binding set for
            // the steps that did not run.
            AppLog.logError("OTPC", "error in rendering groups " + e2.getMessage());
        }
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GroupViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_preference_center_item, parent, false));
    }
}
