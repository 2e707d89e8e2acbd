/*
 * Shows search results passed in through the arguments, using the filtered list instead when the
 * colour search filter setting is on and a filtered list was supplied. Each row's view tag holds
 * its item. A product tap opens product details; a colour tap opens the colour directly unless the
 * colour tester setting is on. With that setting on, handleColourClick and openMatchingColour
 * share colourMatched to prefer a matching colour that has a tester product. Matching always
 * searches the full result list, even when the filtered one is displayed.
 */
package com.norsazo.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.adapters.SearchResultAdapter;
import com.norsazo.databinding.AbstractRecyclerBinding;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.colors.Color;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.TesterProductsViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColorDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SearchResultFragment extends Fragment implements View.OnClickListener {

    /**
     * Full result list; openMatchingColour searches this one regardless of which list is
     * displayed.
     */
    public ArrayList<SearchResult> searchResults;
    public ArrayList<SearchResult> filteredResults;
    public List<SearchResult> displayedResults;
    public AbstractRecyclerBinding binding;
    public TesterProductsViewModel viewModel;
    /**
     * True once a colour with a tester product has been opened for the current tap;
     * openMatchingColour reads it to decide whether to fall back to the tapped colour.
     */
    public boolean colourMatched = false;

    /**
     * The filtered list is stored only when non-null, so onCreate can tell an absent list apart by
     * the missing key.
     */
    @NonNull
    public static SearchResultFragment newInstance(ArrayList<SearchResult> results, ArrayList<SearchResult> filteredResults) {
        SearchResultFragment instance = new SearchResultFragment();

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("searchResults", results);
        if (filteredResults != null) {
            bundle.putParcelableArrayList("searchFilterResults", filteredResults);
        }
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TesterProductsViewModel.class);
    }

    @Override
    public void onClick(View v) {
        Object item = v.getTag();
        if (item != null) {
            // Any tag that is not a Products is cast to Color, so rows must be tagged with one or
            // the other.
            if (item instanceof Products) {
                openProductDetail((Products) item);
            } else {
                ConfigurationPreferences config = new ConfigurationPreferences(getContext());
                if (config.isColourTesterLogicEnabled()) {
                    // Reset per tap so a match from an earlier tap cannot suppress the fallback in
                    // openMatchingColour.
                    colourMatched = false;
                    handleColourClick((Color) item);
                } else {
                    openColourDetail((Color) item);
                }
            }
        }
    }

    public final void openProductDetail(Products item) {
        Bundle bundle = new Bundle();
        bundle.putString("product_key", item.getProductId());
        bundle.putString("product_name", item.getName());
        ProductDetailsFragment fragment = ProductDetailsFragment.newInstance(bundle);
        ((MainActivity) getActivity()).openFragment(fragment);
    }

    public final void openColourDetail(Color color) {
        ColorDetailFragment fragment = new ColorDetailFragment(color.getUid(), color.getCollectionId());
        ((MainActivity) getActivity()).openTaggedFragment(fragment, "tag_color_detail_page_fragment");
    }

    public final void openMatchingColour(Color color) {
        // Collects every colour result in searchResults with the same title and RGB as the tapped
        // colour, ignoring case.
        List<SearchResult> matches = searchResults.stream().filter(result -> matchesColour(color, result)).collect(Collectors.toList());

        for (int i = 0; i < matches.size(); i++) {
            Color matchedColour = (Color) matches.get(i).getTag();
            // The tapped colour itself is skipped, since handleColourClick has just found it has
            // no tester product. The first other match with one is opened; e.g. matches [A, B, C]
            // for tapped A, where B has a tester, opens B and stops.
            if (!matchedColour.getUid().equalsIgnoreCase(color.getUid())) {
                if (viewModel.getProductForTester(matchedColour.getUid()) != null) {
                    colourMatched = true;
                    openColourDetail(matchedColour);
                    break;
                }
            }
        }

        // Covers both an empty match list and matches without tester products, so a tap always
        // opens some detail screen.
        if (!colourMatched) {
            openColourDetail(color);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            searchResults = getArguments().getParcelableArrayList("searchResults");

            // Checked with containsKey, so filteredResults stays null when newInstance received no
            // filtered list.
            if (getArguments().containsKey("searchFilterResults")) {
                filteredResults = getArguments().getParcelableArrayList("searchFilterResults");
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (AbstractRecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_display_search_result, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared again when the fragment is destroyed, on top of the reset before each colour
        // tap.
        colourMatched = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setVisibility(View.VISIBLE);

        ConfigurationPreferences config = new ConfigurationPreferences(getContext());
        // Both the setting and a supplied filtered list are needed; otherwise the full results are
        // shown.
        if (config.isColourSearchFilterEnabled() && filteredResults != null) {
            displayedResults = filteredResults;
        } else {
            displayedResults = searchResults;
        }

        setupResultsList();
    }

    public final void handleColourClick(Color color) {
        // Only whether the result is null matters here; the returned object itself is not used.
        Object product = viewModel.getProductForTester(color.getUid());
        if (product != null) {
            colourMatched = true;
            openColourDetail(color);
        } else {
            openMatchingColour(color);
        }
    }

    /**
     * Only colour results are compared (product rows have no RGB); both the title and the RGB
     * must match, ignoring case.
     */
    public static boolean matchesColour(Color color, SearchResult result) {
        return result.getType() == SearchResult.SearchResultType.COLOR
                && result.getPrimaryTitle().equalsIgnoreCase(color.getPrimaryLabel())
                && result.getRgb().equalsIgnoreCase(color.getRgb());
    }

    public final void setupResultsList() {
        SearchResultAdapter adapter = new SearchResultAdapter(displayedResults, this);
        // Runs once per onViewCreated on a freshly inflated binding, so each list gets a single
        // divider decoration.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
    }
}
