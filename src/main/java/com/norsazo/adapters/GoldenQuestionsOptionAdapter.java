/*
 * Shows a question's options as either checkboxes or radio buttons and writes the user's choices
 * straight into each option's isChecked field. The options list is shared with the caller, so
 * those flags are the answer state. In single-choice mode a tap clears every option, checks the
 * tapped one and redraws the whole list, which keeps at most one option checked.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.GoldenQuestionsCategoryItemData;

import java.util.List;

/**
 * Adapter to show each category options.
 */
public class GoldenQuestionsOptionAdapter extends RecyclerView.Adapter<GoldenQuestionsOptionAdapter.OptionViewHolder> {

    /**
     * Held by reference; the row controls change isChecked on these objects.
     */
    public List<GoldenQuestionsCategoryItemData> options;
    /**
     * Fixed for the whole adapter, so every row uses the same kind of control.
     */
    public boolean multiSelect;

    public GoldenQuestionsOptionAdapter(boolean multiSelect, List<GoldenQuestionsCategoryItemData> options) {
        this.options = options;
        this.multiSelect = multiSelect;
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        public OptionViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, final int position) {
        GoldenQuestionsCategoryItemData itemData = options.get(position);
        String option = itemData.optionDesc;

        ((SimpleTextView)holder.itemView.findViewById(R.id.golden_questions_category_item_check_box_text)).setText(option);

        CheckBox checkBox = holder.itemView.findViewById(R.id.golden_questions_category_item_check_box);
        RadioButton radioButton = holder.itemView.findViewById(R.id.golden_questions_category_item_radio_button);

        // Both controls are hidden first and then only the one for this mode is shown, so a
        // recycled row never shows both.
        checkBox.setVisibility(View.GONE);
        radioButton.setVisibility(View.GONE);

        if(multiSelect){
            // The listener from an earlier bind is cleared before the checked state is set, so a
            // recycled row does not write this item's state into that earlier item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(itemData.isChecked);
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // itemData is the item captured at this bind, so the new state goes to the
                    // right option.
                    itemData.isChecked = isChecked;
                }
            });
        } else {
            // The listener does not need clearing first because it reacts to clicks, and
            // setChecked does not fire a click.
            radioButton.setChecked(itemData.isChecked);
            radioButton.setVisibility(View.VISIBLE);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: with options A (checked) and B, tapping B sets A to false and B to
                    // true. notifyDataSetChanged then rebinds both rows, so A's radio button shows
                    // unchecked.
                    for(GoldenQuestionsCategoryItemData option : options){
                        option.isChecked = false;
                    }

                    itemData.isChecked = true;
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_golden_questions_category_list_item, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
