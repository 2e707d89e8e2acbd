/*
 * Builds one row per filter key, each with a heading and a group of chips for that key's values.
 * Each chip's look and clickability come from the filter data's selected and active checks, and
 * every enabled chip reports its key and value to the listener, which is left to change the
 * selection and refresh the list. Row count and row order both come from the keys of
 * getAllFilterParams, which is read again on each call.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.databinding.ChipFilterBinding;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.ProductFilterData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProductFilterAdapter extends RecyclerView.Adapter<ProductFilterAdapter.FilterViewHolder> {
    public ProductFilterData filterData;
    /**
     * Maps a filter key to its display heading; keys with no entry or an empty label fall back to
     * the raw key.
     */
    public Map<String, String> filterLabels;
    /**
     * Shared binding, overwritten per holder like in the other adapters; row writes use the bound
     * holder's own binding.
     */
    public ChipFilterBinding binding;
    /**
     * Receives the same callback for selected and unselected chips, so it must decide itself
     * whether a click adds or removes a filter.
     */
    public OnFilterSelectedListener listener;


    public interface OnFilterSelectedListener {
        void onFilterSelected(String key, String value);
    }

    public ProductFilterAdapter(ProductFilterData filterData,
                                Map<String, String> filterLabels,
                                OnFilterSelectedListener listener) {
        this.filterData = filterData;
        this.filterLabels = filterLabels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_filter_row_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        Map<String, List<String>> activeFilters = filterData.getAllFilterParams();

        // The position is matched to a key by copying the map's key set in iteration order. Rows
        // therefore stay aligned only while getAllFilterParams iterates its keys in the same order
        // as when getItemCount was called.
        String key = new ArrayList<>(activeFilters.keySet()).get(position);
        List<String> values = activeFilters.get(key);

        holder.bindChips(key, values, position);

        String heading =  filterLabels.get(key) != null && !filterLabels.get(key).isEmpty() ?
                filterLabels.get(key)  :  key;
        // Uses the binding attached to this holder's own view, not the shared field, so the
        // heading lands in the right row.
        ChipFilterBinding rowBinding = (ChipFilterBinding) androidx.databinding.DataBindingUtil.getBinding(holder.itemView);
        rowBinding.headingText.setText(heading);
    }

    @Override
    public int getItemCount() {
        return filterData.getAllFilterParams().keySet().size();
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = (ChipFilterBinding) androidx.databinding.DataBindingUtil.bind(itemView);
        }

        /**
         * Clears the chip group first, so rebinding a reused row replaces its existing chips.
         */
        public void bindChips(String key, List<String> values, int position) {
            ChipFilterBinding rowBinding = (ChipFilterBinding) androidx.databinding.DataBindingUtil.getBinding(itemView);
            rowBinding.chipGroup.removeAllViews();
            for(String value : values) {
                // Blank values and "n/a" placeholders are skipped after removing all whitespace
                // and ignoring case. For example, " N / A" becomes "N/A" and matches, so it gets
                // no chip.
                if (value != null && !value.isEmpty() && !value.replaceAll("\\s+","").equalsIgnoreCase("n/a")) {
                    View inflate = View.inflate(itemView.getContext(), R.layout.layout_filter_chip, null);
                    TextView chip = inflate.findViewById(R.id.chip_filter);
                    chip.setText(value);
                    // Selected chips use the selected background and stay clickable so they can be
                    // reported again.
                    if (filterData.isFilterParamSelected(key, value)) {
                        chip.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg_selected));
                        chip.setOnClickListener(v -> onSelectedChipClicked(key, value, v));
                    } else {
                        chip.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                        // Unselected chips are clickable only while the filter data marks the
                        // value active; otherwise they are disabled, get greyed text and no click
                        // handler.
                        if (filterData.isFilterParamActive(key, value)) {
                            chip.setEnabled(true);
                            chip.setTextColor(itemView.getContext().getResources().getColor(R.color.product_list_paint_text_color));
                            chip.setOnClickListener(v -> onUnselectedChipClicked(key, value, v));

                        } else {
                            chip.setEnabled(false);
                            chip.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.filter_text_bg));
                            chip.setTextColor(itemView.getContext().getResources().getColor(R.color.product_filter_disabled_color));
                        }
                    }
                    rowBinding.chipGroup.addView(inflate);
                }
            }
        }

        private void onUnselectedChipClicked(String key, String value, View v) {
            listener.onFilterSelected(key, value);
        }

        private void onSelectedChipClicked(String key, String value, View v) {
            listener.onFilterSelected(key, value);
        }

    }
}
