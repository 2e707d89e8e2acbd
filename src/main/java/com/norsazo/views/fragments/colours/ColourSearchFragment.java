/*
 * Shows colour search results passed in as arguments, either as a divided vertical list or, when
 * there are none, as the empty-state layout. Tapping a result builds a one-item colour list with
 * selected position 0. That list is handed to the target fragment of the grandparent fragment
 * through onActivityResult, using the same extras keys as the colour pillar's bottom-sheet path.
 */
package com.norsazo.views.fragments.colours;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.ColourSearchResultAdapter;
import com.norsazo.databinding.RecyclerListBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.AnalyticsEvents;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;

public class ColourSearchFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String ARG_SEARCH_RESULTS = "searchResults";

    public RecyclerListBaseBinding binding;
    public ArrayList<SearchResult> searchResults;
    public ColourSearchResultAdapter resultsAdapter;

    /**
     * Cleared in onStop, and clear() leaves it usable for a later start.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public ColourSearchFragment() {
        // Required empty public constructor
    }

    public static ColourSearchFragment newInstance(ArrayList<SearchResult> searchResults) {
        ColourSearchFragment fragment = new ColourSearchFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_SEARCH_RESULTS, searchResults);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies to the whole host activity window, not just this fragment: the keyboard neither
        // resizes nor pans it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (getArguments() != null) {
            // Create this fragment through newInstance so that updateResultsView has a list to
            // read.
            searchResults = getArguments().getParcelableArrayList(ARG_SEARCH_RESULTS);
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_colour_search, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) disposables.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateResultsView();
    }

    /**
     * Views without a tag are ignored. Any other tag must be a Color.
     */
    public final void onItemClick(View view)
    {
        if (view.getTag() == null) {
            return;
        }
        Color selectedColor = (Color) view.getTag();

        AnalyticsEvents.logSelectSearchedColour(selectedColor.getUid());

        ArrayList<Color> colorList = new ArrayList<>(Collections.singletonList(selectedColor));
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("colorList", colorList);
        intent.putExtra("selectedPosition", 0);

        // Needs a parent, a grandparent and a target fragment on that grandparent. The list always
        // holds exactly the tapped colour, at index 0.
        getParentFragment().getParentFragment().getTargetFragment().onActivityResult(2, 5000, intent);
    }

    /**
     * An empty list shows rootLayout and hides the list. Otherwise it builds the layout manager,
     * the adapter and a vertical divider.
     */
    public final void updateResultsView() {
        if (searchResults.isEmpty()) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            resultsAdapter = new ColourSearchResultAdapter(searchResults, v -> onItemClick(v));
            binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            binding.recyclerView.setAdapter(resultsAdapter);
        }
    }
}
