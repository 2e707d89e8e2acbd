/*
 * Runs a search page. The user types into the search field and presses the search key; the view
 * model's search stream delivers a SearchModel, and the results are split into all, product and
 * colour pages in a ViewPager. An empty list is replaced by an EmptySearchResultFragment page with
 * localized messages, and a configuration flag decides whether the colour filter lists are passed
 * to the pages. The last model is kept in currentModel so the pages are rebuilt when the view is
 * recreated, and subscriptions are cleared on stop. The host activity's toolbar is hidden when the
 * view is created and shown again when it is destroyed, and every search is logged to analytics.
 */
package com.norsazo.views.fragments;

import android.app.Service;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.adapters.ViewPagerAdapter;
import com.norsazo.analytics.FacebookAnalytics;
import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.SearchTabsBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.framework.base.FullScreenMarker;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.model.SearchModel;
import com.norsazo.model.SearchResult;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.viewmodels.fragmentviewmodel.SearchViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourTabFactory;
import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SearchPageFragment extends BaseFragment
        implements FullScreenMarker {

    public SearchTabsBinding binding;

    /**
     * Holds the search subscriptions. It is cleared rather than disposed in onStop, so it still
     * accepts new subscriptions after the fragment restarts.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Created in onActivityCreated, which runs after onViewCreated; it is only used by
     * performSearch, which runs when the user acts.
     */
    public SearchViewModel viewModel;

    /**
     * Created in onViewCreated; populateFragments replaces its pages on each result.
     */
    public ViewPagerAdapter pagerAdapter;

    /**
     * The last search result. It survives view recreation so onViewCreated can redraw the pages,
     * and clearSearch sets it to null.
     */
    public SearchModel currentModel;

    /**
     * These are the same argument keys that EmptySearchResultFragment reads.
     */
    public final String headingKey = "search_result_heading";
    public final String descriptionKey = "search_result_description";

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_page, container, false);

        // track search screen
        FirebaseTracker.getInstance().trackScreen("main_search", SearchPageFragment.class);
        // Tracking runs on every view creation, including when the view is created again after
        // returning to this fragment.
        DorderiaTracker.reportAction("Screen View", "View", "productscolors");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Restores the toolbar that setupMainActivityUi hid, then closes the keyboard.
        super.onDestroyView();
        ((MainActivity) getActivity()).showToolbar();
        CommonUtils.hideSoftInput(binding.searchEditText);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The focus listener is attached on each resume before focus is requested, so gaining
        // focus opens the keyboard through onFocusChanged.
        binding.searchEditText.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(v, hasFocus));
        binding.searchEditText.requestFocus();
    }

    @Override
    public void onStop() {

        super.onStop();
        // Clearing drops pending searches so no result reaches the view after stop.
        if (disposables != null) {
            disposables.clear();
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // check context is not null
        if (getContext() == null) {
            return;
        }
        // Hides the progress indicator and the toolbar on the host activity, which this code
        // assumes is MainActivity; onDestroyView brings the toolbar back.
        setupMainActivityUi();

        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field shows only the back arrow on the left; any text adds the close
                // icon on the right, which onDrawableClicked treats as clear.
                boolean isEmpty = editable.toString().isEmpty();

                TextView searchEditText = binding.searchEditText;

                if (isEmpty) {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, 0, 0);
                } else {
                    searchEditText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, R.drawable.ic_close_black_colour_detail, 0);
                }
            }
        });


        // The editor, drawable and tab listeners are wired first, then the pager gets a fresh
        // adapter each time the view is created.
        setupTabs();
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);


        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT only requests the keyboard, so the system may decline to show it.
        imm.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT);


        // When the view is recreated with a stored result, the pages are rebuilt from it without
        // searching again.
        if (currentModel != null) {
            showResults(currentModel);
        }
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the search action runs a query; other editor actions return false so their default
        // handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is trimmed, so "  blue  " is searched as "blue", and a field of only spaces
            // gives an empty query that performSearch does not send.
            performSearch(binding.searchEditText.getText().toString().trim());

            return true;
        }
        return false;
    }

    private void onDrawableClicked(SimpleSearchEditText.DrawableClickListener.DrawableSide side) {
        switch (side) {
            // The left drawable (back arrow) closes the keyboard and goes back; the right drawable
            // (close icon) clears the field and the results.
            case LEFT:

                hideKeyboard();
                getActivity().onBackPressed();

                break;
            case RIGHT:
                clearSearch();
                break;
        }

    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Handle focus
        if (hasFocus) {
            // Show the Keyboard
            final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
            imm.showSoftInput(binding.searchEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            hideKeyboard();
        }
    }

    private void onSearchResult(SearchModel searchModel) {

        // Stores the model before drawing it, so a recreated view can show it again.
        currentModel = searchModel;
        showResults(searchModel);
        hideKeyboard();

    }

    public final void clearSearch() {
        // Setting empty text also fires afterTextChanged, which removes the close icon.
        binding.searchEditText.setText("");
        binding.tabLayout.setVisibility(View.GONE);
        binding.viewPager.setVisibility(View.GONE);
        currentModel = null;
    }

    public final void setupTabs() {

        binding.searchEditText.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));

        binding.searchEditText.setDrawableClickListener(side -> onDrawableClicked(side));


        // Setup View Pager with tabs
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Tabs stretch across the width. The page-change listener and the tab-selected listener
        // keep the tab and the page in step in both directions.
        binding.tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Add Page change listener that informs TabLayout
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // on tab selected
                // show the given tab
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


    }

    public final void hideKeyboard() {

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Service.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
    }

    public final void setupMainActivityUi() {
        ((MainActivity) getActivity()).hideProgress();
        ((MainActivity) getActivity()).hideToolbar();
    }

    public final void showResults(SearchModel model) {
        // Makes the containers visible before the pages are filled; populateFragments makes the
        // pager visible itself.
        binding.contentContainer.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        populateFragments(model);
    }


    public final void performSearch(String query) {

        // An empty query only resets the field and its focus; nothing is searched or logged.
        if (query.isEmpty()) {
            binding.searchEditText.setText(query);
            binding.searchEditText.requestFocus();
        } else {

            // search returns a stream, and each model it emits goes to onSearchResult; the
            // subscription is kept so onStop can drop it.
            final SearchPageFragment fragment = this;
            // Call the search method
            Disposable searchDisposable =
                    viewModel.search(query).doOnNext(
                            model -> fragment.onSearchResult(model)).subscribe();

            disposables.add(searchDisposable);

            // Hide the Keyboard
            CommonUtils.hideSoftInput(binding.searchEditText);

            // Log Search Event
            logSearchEvent(query);

            // The raw query is logged to both Firebase and Facebook analytics.
            FacebookAnalytics.getInstance(getContext()).logSearch(getContext(), query);
        }
    }

    public final void populateFragments(SearchModel model) {

        // The all list holds colours first, then products. With the filter enabled, the all page's
        // filter list is the colour filter list followed by the products. For example, 2 colours
        // and 3 products give 5 entries in the all list.
        boolean isProductTabEmpty = model.getAllProductsList().isEmpty();
        boolean isColourTabEmpty = model.getAllColorsList().isEmpty();
        ArrayList<SearchResult> allTabList = new ArrayList<>();
        ArrayList<SearchResult> allColourFilteredList = new ArrayList<>();
        allTabList.addAll(model.getAllColorsList());
        allTabList.addAll(model.getAllProductsList());
        allColourFilteredList.addAll(model.getAllColorsFilterList());
        allColourFilteredList.addAll(model.getAllProductsList());

        Fragment allFragment;
        // The product page never receives a filter list.
        Fragment productFragment = SearchResultFragment.newInstance(model.getAllProductsList(), null);
        Fragment colourFragment;

        if (new ConfigurationPreferences(getContext()).isColourSearchFilterEnabled()) {
            // setup the colour filters
            allFragment = SearchResultFragment.newInstance(allTabList, allColourFilteredList);
            colourFragment = SearchResultFragment.newInstance(model.getAllColorsList(), model.getAllColorsFilterList());
        } else {
            allFragment = SearchResultFragment.newInstance(allTabList, null);
            colourFragment = SearchResultFragment.newInstance(model.getAllColorsList(), null);
        }

        // Empty results override the pages built above: when both lists are empty the all page is
        // replaced, and each empty list replaces its own page. With no products but some colours,
        // only the product page becomes a placeholder.
        if (isProductTabEmpty && isColourTabEmpty) {
            allFragment = new EmptySearchResultFragment();
            Bundle argsBundle = new Bundle();
            argsBundle.putString(headingKey, Localizer.getLocalizedString(getContext(), "search_noresults"));
            argsBundle.putString(descriptionKey, Localizer.getLocalizedString(getContext(), "search_noresults_matching"));
            allFragment.setArguments(argsBundle);
        }
        if (isProductTabEmpty) {
            productFragment = new EmptySearchResultFragment();
            Bundle argsBundle = new Bundle();
            argsBundle.putString(headingKey, Localizer.getLocalizedString(getContext(), "search_noresults_noProducts"));
            argsBundle.putString(descriptionKey, Localizer.getLocalizedString(getContext(), "search_noresults_noMatch"));
            productFragment.setArguments(argsBundle);
        }
        if (isColourTabEmpty) {
            colourFragment = new EmptySearchResultFragment();
            Bundle argsBundle = new Bundle();
            argsBundle.putString(headingKey, Localizer.getLocalizedString(getContext(), "search_noresults_noMatchColours"));
            argsBundle.putString(descriptionKey, Localizer.getLocalizedString(getContext(), "search_noresults_nomatchingcolour2"));
            colourFragment.setArguments(argsBundle);
        }
        // LinkedHashmap to mantain the order of inserted fragments since other constructs doesn't garantee the order
        LinkedHashMap<String, Fragment> fragmentsHash = ColourTabFactory
                .buildSearchTabs(getContext(), allFragment, productFragment, colourFragment);
        // The adapter gets the new pages and is told the data changed before the pager is shown.
        pagerAdapter.setFragments(fragmentsHash);
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setVisibility(View.VISIBLE);

    }

    public final void logSearchEvent(String query) {

        // Sends a "search" event with the query under "search_term".
        Bundle search = new Bundle();
        search.putString("search_term", query);
        FirebaseTracker.getInstance().logEvent("search", search);
    }
}
