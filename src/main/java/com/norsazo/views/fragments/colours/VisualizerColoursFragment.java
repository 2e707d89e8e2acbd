/*
 * A visualizer colour page whose child container, base_container, holds one of three things: a
 * collection's colours, all colours, or search results. ConfigurationPreferences flags decide
 * whether the search box and the collection filter are shown. Search text goes through
 * SearchViewModel, and each result replaces the container with a ColourSearchFragment. Clearing
 * the search puts the collection content back. Tapping the filter reports straight to the parent's
 * target fragment, and search subscriptions are cleared in onStop.
 */
package com.norsazo.views.fragments.colours;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.databinding.SearchLayoutBinding;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.SearchModel;
import com.norsazo.utils.AnalyticsEvents;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class VisualizerColoursFragment extends Fragment {

    public SearchLayoutBinding binding;
    public SearchViewModel viewModel;
    public CompositeDisposable disposables = new CompositeDisposable();
    public int selectedCollectionId;
    public String selectedCollectionName;

    public final void showCollectionFragment() {
        Fragment targetFragment;
        // getInt gives 0 when no collection was chosen, which leads to all colours. Both branches
        // pass on the same arguments bundle.
        if (selectedCollectionId != 0) {
            binding.filterText.setText(selectedCollectionName);
            targetFragment = ColourCollectionFragment.newInstance(getArguments());
        } else
            targetFragment = AllColoursFragment.newInstanceWithArgs(getArguments());

        (getChildFragmentManager().beginTransaction())
                .replace(R.id.base_container, targetFragment)
                .commit();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the whole activity window so the keyboard neither resizes nor pans the
        // layout, and nothing here sets it back.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        if (getArguments() != null) {
            selectedCollectionId = getArguments().getInt("selected_collection_id");
            // The empty default keeps a null name out of filterText.setText.
            selectedCollectionName = getArguments().getString("selected_collection_name", "");
        }
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            // clear() rather than dispose(), so searches started after the next start can still be
            // added.
            disposables.clear();
        }
    }

    public final void returnResultToTarget() {
        Intent intent = new Intent();
        // Expects a parent fragment that has a target fragment. Request 2 and result 5002 are
        // delivered by a direct call, without going through the activity.
        getParentFragment().getTargetFragment().onActivityResult(2, 5002, intent);
    }

    public static VisualizerColoursFragment newInstance(Bundle args) {
        VisualizerColoursFragment fragment = new VisualizerColoursFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConfigurationPreferences preference = new ConfigurationPreferences(getContext());
        if (preference.isColourSearchVisualisationEnabled()) {
            binding.searchCardView.setVisibility(View.VISIBLE);
        } else {
            binding.searchCardView.setVisibility(View.GONE);
        }
        if (preference.isCollectionsDropdownVisualisationEnabled()) {
            binding.filterLayout.setVisibility(View.VISIBLE);
        } else {
            binding.filterLayout.setVisibility(View.GONE);
        }
        // The divider is hidden only when both the search box and the filter are turned off.
        if (!preference.isColourSearchVisualisationEnabled() && !preference.isCollectionsDropdownVisualisationEnabled()) {
            binding.dividerView.setVisibility(View.GONE);
        }
        // The filter text and its icon lead to the same result call.
        binding.filterText.setOnClickListener(v -> returnResultToTarget());
        binding.filterIcon.setOnClickListener(v -> returnResultToTarget());
        // The handler keeps no state of its own and works on the outer binding; the listeners it
        // installs hold on to it.
        new ColorSearchHandler().setupSearchListeners();
        // The starting content is shown only after the search listeners are in place.
        showCollectionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_colours_visualizer_base, container, false);
        return binding.getRoot();
    }

    public class ColorSearchHandler {

        private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes the search key; any other action returns false, so the
            // editor's default handling goes ahead.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
                return true;
            }
            return false;
        }

        private void onDrawableClick(SimpleSearchEditText.DrawableClickListener.DrawableSide target) {
            switch (target) {
                case LEFT:
                    // do nothing
                    break;
                case TOP:
                    break;
                // Only the right-hand drawable, the close icon that afterTextChanged adds,
                // triggers an action.
                case RIGHT:
                    onClearClicked();
                    break;
                default:
                    break;
            }
        }

        private void onSearchResult(SearchModel searchModel) {
            showSearchResults(searchModel);
        }


        public final void clearSearchText() {
            binding.searchEditText.getText().clear();
        }

        public final void submitSearch() {
            performSearch(binding.searchEditText.getText().toString().trim());
        }

        public final void onClearClicked() {
            // The collection content is restored first. Clearing the text afterwards fires
            // afterTextChanged, which removes the close icon.
            showCollectionFragment();
            CommonUtils.hideSoftInput(binding.searchEditText);
            clearSearchText();
        }

        public final void setupSearchListeners() {
            binding.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    //empty
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //empty
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The close icon shows only while the field holds text; the search icon always
                    // stays on the left.
                    if (!s.toString().isEmpty()) {
                        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, R.drawable.ic_close_black_colour_detail, 0);
                    } else {
                        binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
                    }
                }
            });

            binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

            binding.searchEditText.setDrawableClickListener(target -> onDrawableClick(target));
        }

        public final void performSearch(String query) {
            // Validate for empty and do not push empty search
            if (query.isEmpty()) {
                binding.searchEditText.setText(query);
                binding.searchEditText.requestFocus();
                return;
            }

            // Results arrive asynchronously, and each emission replaces the container content.
            disposables.add(viewModel.search(query)
                    .doOnNext(searchModel -> onSearchResult(searchModel))
                    .subscribe());

            // The keyboard is hidden and the analytics are logged right away, before any result
            // arrives.
            CommonUtils.hideSoftInput(binding.searchEditText);
            AnalyticsEvents.logSearchColourVisualizer(query);
            FacebookAnalytics.getInstance(getContext()).logSearch(getContext(), query);
        }

        public final void showSearchResults(SearchModel searchModel) {
            // With the search filter flag on, the fragment gets the filtered list; otherwise it
            // gets the full list.
            boolean showCollectionFilter = new ConfigurationPreferences(getActivity()).isColourSearchFilterEnabled();
            ColourSearchFragment fragment = ColourSearchFragment.newInstance(
                    showCollectionFilter ? searchModel.getAllColorsFilterList() :
                            searchModel.getAllColorsList());
            (getChildFragmentManager().beginTransaction())
                    .replace(R.id.base_container, fragment)
                    .commit();
        }

    }
}
