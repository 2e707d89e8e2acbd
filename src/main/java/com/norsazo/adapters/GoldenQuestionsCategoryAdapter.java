/*
 * Shows a numbered list of questionnaire categories, each with a title marked "(*)", an error line
 * and a nested list of its options. For each bound category it builds a new
 * GoldenQuestionsOptionAdapter over that category's own options list. Selections made in the
 * nested list are therefore written into the category data and survive row recycling. Whether the
 * error line shows is read from the category's showErrorMessage flag at bind time.
 */
package com.norsazo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.GoldenQuestionsCategoryData;
import com.norsazo.model.GoldenQuestionsCategoryItemData;
import com.norsazo.utils.Localizer;

import java.util.List;
import java.util.Locale;

/**
 * Adapter to show the Golden questions category and respective options.
 */
public class GoldenQuestionsCategoryAdapter extends RecyclerView.Adapter<GoldenQuestionsCategoryAdapter.CategoryViewHolder> {

    public List<GoldenQuestionsCategoryData> categories;

    /**
     * Kept by reference, not copied, so the caller sees the options' checked state change as the
     * user answers.
     */
    public GoldenQuestionsCategoryAdapter(List<GoldenQuestionsCategoryData> categories) {
        this.categories = categories;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CategoryViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        // Rows are numbered from 1, so position 0 shows "1". Locale.ENGLISH keeps the digits the
        // same on any device locale.
        GoldenQuestionsCategoryData category = categories.get(position);
        String title = category.desc;
        List<GoldenQuestionsCategoryItemData> options = category.options;

        ((SimpleTextView)holder.itemView.findViewById(R.id.golden_questions_category_title)).setText(String.format("%1$s (*)",title));
        ((SimpleTextView)holder.itemView.findViewById(R.id.golden_questions_category_number)).setText(String.format(Locale.ENGLISH,"%1$d",(position+1)));

        // The error text is set on every bind, and only its visibility depends on the category.
        SimpleTextView errorMessage = ((SimpleTextView)holder.itemView.findViewById(R.id.golden_questions_category_error_message));
        errorMessage.setText(Localizer.getLocalizedString(holder.itemView.getContext(),"golden_questionnaire_error_msg1"));
        // The flag is only read here, so a change appears once the row is bound again.
        if(category.showErrorMessage){
            errorMessage.setVisibility(View.VISIBLE);
        } else {
            errorMessage.setVisibility(View.GONE);
        }

        RecyclerView optionViews = holder.itemView.findViewById(R.id.golden_questions_recycler_view);
        // Only the type "multi-select" gives checkboxes; any other type, null included, gives
        // single-choice radio buttons.
        GoldenQuestionsOptionAdapter optionAdapter = new GoldenQuestionsOptionAdapter("multi-select".equals(category.type), options);

        // A new layout manager and option adapter are set on every bind.
        optionViews.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        optionViews.setAdapter(optionAdapter);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_golden_questions_categories_list_item, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
