/*
 * Shows a placeholder page for a search tab with no matches. Its heading and description arrive
 * through the fragment arguments under the two key fields, and SearchPageFragment builds those
 * arguments with the same key strings.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.norsazo.databinding.ImageTitleBaseBinding;
import com.norsazo.hu.dulux.R;

public class EmptySearchResultFragment extends Fragment {

    public ImageTitleBaseBinding binding;

    /**
     * The keys must match the ones the creating code puts in the bundle; otherwise getString
     * returns null for that text.
     */
    public final String headingKey = "search_result_heading";
    public final String descriptionKey = "search_result_description";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_empty_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, both text views keep whatever the layout defines.
        if (getArguments() != null) {
            String heading = getArguments().getString(headingKey);
            String description = getArguments().getString(descriptionKey);
            // The heading goes into the subtitle view and the description into the title view, so
            // each text lands in the view named for the other.
            binding.subtitle.setText(heading);
            binding.title.setText(description);
        }
    }
}
