package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.hu.dulux.R;
import com.norsazo.databinding.ScrollDetailBinding;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.framework.base.SlideUpMarker;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows possible filter options for retailers. This considers 2 types of data:
 * 1. Filter - this is some sort of category where the actual filter options are grouped underneath
 * 2. SubFilter - this is the actual filter option that is presented to the user
 */
public class StoreFilterFragment extends MapBaseFragment implements SlideUpMarker, View.OnClickListener {

    /**
     * Kept apart from the inherited context, viewModel and disposables so this screen's state and
     * subscriptions are separate from the base class's.
     */
    public Context activityContext;
    public ScrollDetailBinding binding;
    public StoreFilterViewModel filterViewModel;

    // A list of filters that are the parents for sub filters
    public List<StoreFilters> filters;

    // A list of all the loaded sub filters
    public List<StoreSubFilter> subFilters;

    /**
     * Sub filters in selectedSubFilters are matched by filter primary key, never by object
     * identity.
     */
    public boolean hasChanges = false;

    // Tracks all the user selected subfilters
    public List<StoreSubFilter> selectedSubFilters = new ArrayList<>();
    public CompositeDisposable filterDisposables = new CompositeDisposable();

    /**
     * A tap on the text view goes up to its parent row, because the checkbox lives in the row and
     * not inside the text view.
     */
    public static void toggleCheckbox(View view) {

        // Find the sub-filter item / view that the user has interacted with
        View itemView = view;
        if (view instanceof SimpleTextView)
            itemView = (View) view.getParent();
        AppCompatCheckBox checkBox = itemView.findViewById(R.id.checkbox);

        // Reverse the state of the checkbox
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Adds a filter item. A filter item is associated to a
     * sub filter and is added to the filter list view
     *
     * @param filter StoreSubFilter to add
     */
    public final void addFilterItem(StoreSubFilter filter) {

        // First inflate the filter layout view
        View view = ((Activity) activityContext).getLayoutInflater().inflate(com.norsazo.hu.dulux.R.layout.filter_item, null);
        LinearLayout layout = view.findViewById(com.norsazo.hu.dulux.R.id.filterItemLayout);
        TextView filterText = layout.findViewById(com.norsazo.hu.dulux.R.id.filterTV);
        AppCompatCheckBox checkBox = layout.findViewById(R.id.checkbox);

        // Assign the associated store sub filter to the view for later reference
        layout.setTag(filter.getCode());
        // All three views carry the sub filter code, so any of them can identify the filter
        // through its tag.
        filterText.setTag(filter.getCode());
        checkBox.setTag(filter.getCode());

        // Set the filter text
        filterText.setText(filter.getName());

        // Allow the user to toggle the checkbox by clicking on the text or checker box
        filterText.setOnClickListener(filterClickListener);
        layout.setOnClickListener(filterClickListener);

        // Set up a listener on the checkbox to handle user interaction
        StoreSubFilter selectedFilter = findSelectedSubFilter(filter);
        // The initial state is set before the listener is attached, so restoring a saved selection
        // does not toggle it a second time.
        checkBox.setChecked(selectedFilter != null);
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> onFilterChecked(compoundButton, isChecked));

        // Add the inflated view to the body layout linearlayout view
        binding.bodyLayout.addView(view);
    }

    public View.OnClickListener filterClickListener = view -> {
        toggleCheckbox(view);
    };

    /**
     * From the filter option the user has selected, this method searches through the loaded
     * sub filters for the equivalent one and adds it to or removes it from the selected sub filters
     *
     * @param selectedFilter code of the sub filter the user interacted with
     */
    public final void toggleSubFilter(String selectedFilter) {
        // If no loaded sub filter has this code, subFilter stays null and findSelectedSubFilter
        // dereferences it.
        StoreSubFilter subFilter = null;

        // Find the filter that was selected from the subFilters list
        for (StoreSubFilter filter : subFilters) {
            if (TextUtils.equals(filter.getCode(), selectedFilter)) {
                subFilter = filter;
                break;
            }
        }

        // Toggle the selected filter adding it to or removing it from the list of selectedFilters
        StoreSubFilter storeSubFilter = findSelectedSubFilter(subFilter);
        // A second toggle for the same key removes the stored entry, so the list never holds that
        // key twice.
        if (storeSubFilter != null)
            selectedSubFilters.remove(storeSubFilter);
        else
            selectedSubFilters.add(subFilter);

        // Enable the apply filter button
        binding.actionButton.setEnabled(true);
    }

    /**
     * @param view          Checkbox view interacted with by the user
     * @param isChecked     Whether the user has checked or unchecked
     */
    private void onFilterChecked(CompoundButton view, boolean isChecked) {
        // The checked flag is ignored; the state is flipped based on current membership in the
        // selection.
        toggleSubFilter(view.getTag().toString());
    }

    /**
     * Gets a reference to the store filter heading layout, sets the store filter heading text
     * and adds it to the parent layout to be rendered on the view
     */
    public final void addFilterHeading(StoreFilters filter) {

        // Inflate the filter heading and set appropriate filter type text
        LayoutInflater layoutInflater = ((Activity) activityContext).getLayoutInflater();
        View view = layoutInflater.inflate(com.norsazo.hu.dulux.R.layout.store_filter_heading, null);
        TextView tvStoreFilter = view.findViewById(com.norsazo.hu.dulux.R.id.tvStoreFilter);
        tvStoreFilter.setText(filter.getFilterLabel());

        // Now add the view to the parent linear layout
        binding.bodyLayout.addView(view);
    }

    /**
     * Renders the list of filters on the filter list view
     */
    public final void renderFilters() {

        // Verify state of stored filters
        if (filters == null || filters.size() <= 0 || subFilters == null)
            return;

        // Clear existing layout items
        binding.bodyLayout.removeAllViews();

        // Loop through all parent filters, adding the filter heading first then rendering the filter options
        for (StoreFilters storeFilter : filters) {

            // Add the filter heading
            addFilterHeading(storeFilter);

            // Get the sub filters associated with this filter type
            for (StoreSubFilter subFilter : subFilters) {

                // If this subFilter is for this filter, render it on the filter list view
                if (subFilter.getParentCategoryId() == storeFilter.getFilterPrimaryKeyId())
                    addFilterItem(subFilter);
            }
        }
    }

    /**
     * Find the sub filter that are included in the selected list
     *
     * @param subFilter StoreSubFilter to find in the selected list
     * @return Returns null if not found
     */
    public final StoreSubFilter findSelectedSubFilter(StoreSubFilter subFilter) {

        // Look through the list of selected filters
        for (StoreSubFilter filter : selectedSubFilters) {
            // Equality here is by primary key, so a deserialised copy matches a freshly loaded sub
            // filter.
            if (filter.getFilterPrimaryKeyId() == subFilter.getFilterPrimaryKeyId()) {
                return filter;
            }
        }
        return null;
    }

    /**
     * Kick off the process of loading filters
     */
    public void loadFilters() {

        // Load the filter categories from the view model
        Disposable disposable = filterViewModel.getStoreFilters()
                .doOnNext(data -> {
                    // Sub filters are requested only after this callback, so they always load
                    // after the parent filters.
                    onFiltersLoaded(data);
                })
                .subscribe();
        filterDisposables.add(disposable);
    }

    /**
     * Kick off the process of loading sub filters
     */
    public void loadSubFilters() {

        // Load the sub filters from the view model
        final Disposable disposable = filterViewModel.getStoreSubFilters()
                .doOnNext(data -> {
                    onSubFiltersLoaded(data);
                })
                .subscribe();
        filterDisposables.add(disposable);
    }

    /**
     * An empty filter list stops the chain, so nothing is rendered and the layout keeps its
     * earlier content.
     */
    private void onFiltersLoaded(List<StoreFilters> storeFilters) {

        // Store list globally for later
        filters = storeFilters;

        // Continue loading sub filters only if parent filters have been loaded
        if (filters.size() > 0)
            loadSubFilters();
    }

    /**
     * Executed when the list of sub filters have been loaded.
     * Assumes that the list of filters have been loaded herein making it safe to
     * trigger the rendering of the available filters on the view
     */
    private void onSubFiltersLoaded(List<StoreSubFilter> storeSubFilters) {

        // Keep the loaded sub filters
        subFilters = storeSubFilters;

        // Render retrieved filters on the layout
        renderFilters();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Clearing re-renders so every checkbox shows unchecked, and enables apply so the
            // empty selection can be sent.
            case com.norsazo.hu.dulux.R.id.tvClearSelection:
                selectedSubFilters.clear();
                renderFilters();
                binding.actionButton.setEnabled(true);
                return;
            case com.norsazo.hu.dulux.R.id.btnFilterBtn:
                // The target fragment receives the selection as a serializable extra under
                // "sub_filters", using the search screen's result code.
                filterViewModel.setSubFilters(selectedSubFilters);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("sub_filters", (Serializable) selectedSubFilters);
                intent.putExtras(bundle);
                getTargetFragment().onActivityResult(getTargetRequestCode(), StoreSearchFragment.filterResultCode, intent);
                // Falls through to close the filter view
            case com.norsazo.hu.dulux.R.id.ivClose:
                // Apply and close both reach onBackPressed; any other id returns without closing.
                break;
            default:
                return;
        }
        onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
        filterViewModel = new ViewModelProvider(this).get(StoreFilterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.norsazo.hu.dulux.R.layout.fragment_store_filter, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterDisposables != null)
            filterDisposables.clear();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activityContext = getContext();

        // The selection is rebuilt on every view creation, so the passed arguments are the source
        // of truth when the screen returns.
        selectedSubFilters = new ArrayList<>();
        if (getArguments() != null && getArguments().containsKey("sub_filters")) {
            Bundle args = getArguments();
            selectedSubFilters.addAll((List<StoreSubFilter>) args.getSerializable("sub_filters"));
            if (selectedSubFilters == null)
                selectedSubFilters = new ArrayList<>();
        }

        binding.actionButton.setOnClickListener(this::onClick);
        binding.messageText.setOnClickListener(this::onClick);
        binding.imageView.setOnClickListener(this::onClick);

        // Loading starts only after the binding and activityContext are set, both of which rendering
        // needs.
        loadFilters();
    }
}
