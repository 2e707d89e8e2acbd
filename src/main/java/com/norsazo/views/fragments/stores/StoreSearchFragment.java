/*
 * Shows the store search bar and result list over the store map. Stores are fetched once in
 * onViewCreated, nearby ones when the arguments carry USE_GPS and all of them otherwise, and again
 * after the filter screen returns sub-filters. allStores keeps the latest fetch and
 * displayedStores the part on show, which each keystroke rebuilds by matching the text against six
 * store fields. The list appears while the search field has focus and hides when it loses focus.
 * The fragment talks to its siblings through StoreEventBus: it reacts to list and
 * search-this-location events, and it sends a chosen store's position, loading events and the
 * active filter codes.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.analytics.FirebaseTracker;
import com.norsazo.databinding.SearchBindingBase;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.entity.stores.StoreFilters;
import com.norsazo.entity.stores.StoreSubFilter;
import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.CommonUtils;
import com.norsazo.utils.ConfigurationPreferences;
import com.norsazo.viewmodels.fragmentviewmodel.StoreFilterViewModel;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.stores.adapters.PlaceAdapter;
import com.norsazo.views.fragments.stores.interfaces.StoreCallback;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreSearchFragment extends MapBaseFragment implements View.OnClickListener {


    /**
     * Set to onStoreSelected by bindStoreClickListener and passed to each adapter that
     * showStoreList builds.
     */
    public StoreCallback storeClickListener;
    /**
     * Starts as onStoresLoaded for the first fetch and is switched to onStoresRefreshed for every
     * later fetch.
     */
    public StoreListCallback storesLoadedListener;
    /**
     * Stores currently listed; each keystroke replaces it with a new list, and each fetch clears
     * and refills it.
     */
    public List<Store> displayedStores;
    /**
     * Latest full fetch result; text filtering always starts from it.
     */
    public List<Store> allStores;
    public PlaceAdapter adapter;
    public List<StoreFilters> filters;
    public SearchBindingBase binding;
    public Context context;
    /**
     * Read from the USE_GPS argument. userLat and userLong are set only when it is true, and every
     * use of them sits behind a useGps check.
     */
    public Boolean useGps;
    public Double userLat;
    public Double userLong;
    /**
     * Holds the filter subscription; onStop clears it.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Event-bus subscription kept apart from disposables so it lasts until onDestroyView.
     */
    private Disposable storeEventDisposable;
    public StoreFilterViewModel viewModel;
    public List<String> subFilterCodes;
    /**
     * Request code set on the filter screen in openFilterScreen; onActivityResult matches the
     * result code filterResultCode instead.
     */
    public static int filterRequestCode = 987;
    public static int filterResultCode = 999;
    /**
     * Starts empty and is passed to the filter screen as the sub_filters argument on each open.
     */
    public List<StoreSubFilter> selectedSubFilters = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == filterResultCode) {

            Bundle bundle = data.getExtras();

            if (bundle != null && bundle.containsKey("sub_filters")) {

                selectedSubFilters = new ArrayList<>();
                selectedSubFilters.addAll((List<StoreSubFilter>) bundle.getSerializable("sub_filters"));

                if (selectedSubFilters != null && !selectedSubFilters.isEmpty()) {
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.emptyText.setText(String.valueOf(selectedSubFilters.size()));
                } else {
                    binding.emptyText.setVisibility(View.GONE);
                }

                reloadStoresWithFilters();
            }
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivFilter) {
            onFilterClicked();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps) {
                userLat = getArguments().getDouble("USER_LAT");
                userLong = getArguments().getDouble("USER_LONG");
            }
        }

        viewModel = new ViewModelProvider(this).get(StoreFilterViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_store, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideKeyboard();
        if (storeEventDisposable != null) {
            storeEventDisposable.dispose();
            storeEventDisposable = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onResume() {
        super.onResume();
        binding.searchEdit.setOnFocusChangeListener(this::onLocationFocusChanged);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FirebaseTracker.getInstance().trackScreen
                ("main_search", SearchPageFragment.class);
        context = getContext();
        addSearchTextWatcher();
        bindViewListeners();
        initLists();
        // The search field stays disabled here, and the list event from the bus is ignored while
        // it is disabled.
        binding.searchEdit.setEnabled(false);

        // Asks the map side to search the area on show, and hides the button until a
        // SHOW_SEARCH_THIS_LOCATION event brings it back.
        binding.searchButton.setOnClickListener(view1 -> {
            StoreEventBus.getInstance().emitSearchQuery("STORE_FINDER_SEARCH_THIS_LOCATION");
            binding.searchButton.setVisibility(View.GONE);
        });

        // The first fetch goes to onStoresLoaded because the listener's value is passed at call
        // time; bindStoresLoadedListener at the end switches the field for later fetches only.
        storesLoadedListener = this::onStoresLoaded;
        // The subscription is kept apart from disposables, so this observer outlives onStop and
        // ends in onDestroyView.
        StoreEventBus.getInstance().observeSearchQuery()
                .doOnSubscribe(d -> storeEventDisposable = d)
                .subscribe(createStoreEventObserver());

        if (useGps) {
            fetchStoresNearby(storesLoadedListener, userLat, userLong, false);
        } else {
            fetchAllStores(storesLoadedListener, false);
        }

        // Filters are subscribed after the first fetch starts, and the filter icon shows once any
        // filter arrives.
        subscribeToStores();
        bindStoreClickListener();
        bindStoresLoadedListener();
    }

    /**
     * Gaining focus hides the map buttons and info panel and shows the result list. Losing focus
     * reverses this, and keeps fbListBtn hidden while an rvLocationInfo view is visible. Nothing
     * happens before onViewCreated has stored the context.
     */
    private void onLocationFocusChanged(View v, boolean hasFocus) {

        if (context != null) {

            if (hasFocus) {
                hideMapButtons();
                ((Activity) context).findViewById(R.id.info_component).setVisibility(View.GONE);
                binding.relativeContainer.setVisibility(View.VISIBLE);
                binding.searchButton.setVisibility(View.GONE);
                showStoreList();
            } else {
                hideKeyboard();
                binding.searchButton.setVisibility(View.VISIBLE);
                ((Activity) context).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
                showMapButtons(useGps);

                if (context != null && ((Activity) context).findViewById(R.id.rvLocationInfo) != null
                        && ((Activity) context).findViewById(R.id.rvLocationInfo).getVisibility() == View.VISIBLE) {
                    ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(View.GONE);
                }

                binding.relativeContainer.setVisibility(View.GONE);
                binding.listView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Handles only the first fetch: it fills both lists, then shows the list button and enables
     * and unfocuses the edStoreSearch view in the activity, without opening the list itself.
     */
    private void onStoresLoaded(List<Store> stores) {
        allStores = stores;
        displayedStores.clear();
        displayedStores.addAll(allStores);

        if (context != null) {
            ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(View.VISIBLE);
            ((Activity) context).findViewById(R.id.edStoreSearch).setEnabled(true);
            ((Activity) context).findViewById(R.id.edStoreSearch).clearFocus();
        }
    }

    /**
     * Handles later fetches such as filter reloads: the list is redrawn when the result container
     * is open, and the placeholder is shown otherwise.
     */
    private void onStoresRefreshed(List<Store> stores) {
        allStores = stores;
        displayedStores.clear();
        displayedStores.addAll(stores);

        if (binding.relativeContainer.getVisibility() == View.VISIBLE) {
            showStoreList();
        } else {
            showPlaceholder();
        }
    }

    /**
     * The search icon appears only when at least one filter exists; an empty list hides it.
     */
    private void onFiltersLoaded(List<StoreFilters> storeFilters) {
        this.filters = storeFilters;
        int numFilters = storeFilters.size();
        binding.searchIcon.setVisibility(numFilters > 0 ? View.VISIBLE : View.GONE);
    }

    public final void onFilterClicked() {
        openFilterScreen();
    }

    /**
     * LEFT is the back arrow: it closes an open result list or empty view, and otherwise passes
     * the back press to the activity. RIGHT is the close icon, which the text watcher shows only
     * while there is text; clearing the field makes the watcher refill the list with every store.
     */
    private void onDrawableClicked(SimpleSearchEditText.DrawableClickListener.DrawableSide side) {
        switch (side) {
            case LEFT:
                hideKeyboard();

                if (binding.listView.getVisibility() == View.VISIBLE || binding.leftLayout.getVisibility() == View.VISIBLE) {
                    binding.searchEdit.clearFocus();
                    ((Activity) context).findViewById(R.id.rvSearchResults).setVisibility(View.GONE);
                    ((Activity) context).findViewById(R.id.llEmptyView).setVisibility(View.GONE);
                } else {
                    ((Activity) context).onBackPressed();
                }
                break;
            case RIGHT:
                binding.searchEdit.setText("");
                break;
        }
    }

    /**
     * The search key only hides the keyboard and consumes the action, since the list is already
     * filtered on every keystroke.
     */
    private boolean onEditorSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();

            return true;
        }

        return false;
    }

    /**
     * Closes the search and shows the info panel, then sends the store's coordinates together with
     * the store over the bus, followed by a loading event.
     */
    private void onStoreSelected(Store store) {

        hideKeyboard();

        binding.searchEdit.clearFocus();
        setListButtonVisible(false);

        ((Activity) context).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
        String selectedPlaceName = store.getCompanyName();
        String selectedPlaceZip_Code = store.getZipcode();
        String selectedPlaceCity = store.getCity();
        StoreEventBus.getInstance().emitSearchLocation(new LatLongModel(store.getLatitude(), store.getLongitude(), store));
        binding.listView.setVisibility(View.GONE);
        StoreEventBus.getInstance().emitLoading(true);
    }

    /***
     * Displays a list of stores.
     */
    public final void showStoreList() {
        // An empty result shows leftLayout in place of the list.
        if (displayedStores.size() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.leftLayout.setVisibility(View.VISIBLE);
            binding.leftLayout.bringToFront();
        } else {
            binding.listView.setVisibility(View.VISIBLE);
            binding.leftLayout.setVisibility(View.GONE);
            binding.listView.bringToFront();
            // A new adapter is built on every call over the current displayedStores; with GPS it
            // also gets the user's position, and it shows distances in miles when the
            // configuration asks for that.
            ConfigurationPreferences configurationPreferences = new ConfigurationPreferences(context);
            adapter = useGps ? new PlaceAdapter(displayedStores, storeClickListener,
                    userLat, userLong, configurationPreferences.isStoreFinderDistanceInMiles()) :
                    new PlaceAdapter(displayedStores, storeClickListener, configurationPreferences.isStoreFinderDistanceInMiles());
            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    /***
     * Shows the placeholder layout and hides the store list.
     */
    public final void showPlaceholder() {
        binding.rightLayout.setVisibility(View.VISIBLE);
        binding.relativeContainer.setVisibility(View.GONE);
        binding.leftLayout.setVisibility(View.GONE);
    }

    public final void initLists() {
        // Must run before any fetch result arrives, since onStoresLoaded and onStoresRefreshed
        // clear displayedStores.
        displayedStores = new ArrayList<>();
        subFilterCodes = new ArrayList<>();
    }

    public final void hideKeyboard() {
        CommonUtils.hideSoftInput(binding.searchEdit);
    }

    public final void addSearchTextWatcher() {
        binding.searchEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // The close icon appears only while there is text; the back arrow is always shown.
                if (editable.toString().isEmpty()) {
                    binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, 0, 0);
                } else {
                    binding.searchEdit.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_back_arrow_colour_detail, 0, R.drawable.ic_close_black_colour_detail, 0);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Each change starts from a new list. allStores falls back to empty while no fetch
                // has finished, so typing that early shows an empty result.
                displayedStores = new ArrayList<>();
                if (allStores == null) {
                    allStores = new ArrayList<>();
                }

                // A blank or spaces-only query lists every store. Any other query is matched
                // untrimmed, so a leading space counts: " park" matches "City Parkway" but not
                // "Parkway Paints".
                if (binding.searchEdit.getText().toString().trim().equals("")) {
                    displayedStores.addAll(allStores);
                    showStoreList();
                } else {
                    filterStoresByQuery(binding.searchEdit.getText().toString());
                }

                // A loading event is sent after every text change.
                StoreEventBus.getInstance().emitLoading(true);
            }
        });
    }

    public final void bindStoreClickListener() {
        storeClickListener = this::onStoreSelected;
    }

    public final void bindStoresLoadedListener() {
        storesLoadedListener = this::onStoresRefreshed;
    }

    public final void bindViewListeners() {
        binding.searchEdit.setOnEditorActionListener(this::onEditorSearchAction);
        binding.searchIcon.setOnClickListener(this);
        binding.searchEdit.setDrawableClickListener(this::onDrawableClicked);
    }

    /**
     * Appends matches to displayedStores, so the caller must reset it first, as onTextChanged
     * does. A store matches when its name, address, city, district, region or zip code contains
     * the query, ignoring case; empty fields never match, and each store is added at most once.
     * For example, "spring" matches a store whose city is Springfield.
     */
    public final void filterStoresByQuery(String query) {
        if (allStores != null) {
            for (Store store : allStores) {
                if (!TextUtils.isEmpty(store.getCompanyName()) && store.getCompanyName().toLowerCase().contains(query.toLowerCase())
                        || !TextUtils.isEmpty(store.getAddress()) && store.getAddress().toLowerCase().contains(query.toLowerCase())
                        || !TextUtils.isEmpty(store.getCity()) && store.getCity().toLowerCase().contains(query.toLowerCase())
                        || !TextUtils.isEmpty(store.getDistrict()) && store.getDistrict().toLowerCase().contains(query.toLowerCase())
                        || !TextUtils.isEmpty(store.getRegion()) && store.getRegion().toLowerCase().contains(query.toLowerCase())
                        || !TextUtils.isEmpty(store.getZipcode()) && store.getZipcode().toLowerCase().contains(query.toLowerCase())) {
                    displayedStores.add(store);
                }
            }
        }
        showStoreList();
    }

    /**
     * The filter screen goes into flParent of the parent fragment's child manager with a
     * back-stack entry, so the parent's back handling can pop it. The current selection travels as
     * the sub_filters argument, and this fragment is set as the target under filterRequestCode.
     */
    public final void openFilterScreen() {

        Fragment newFragment = new StoreFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("sub_filters", (Serializable) selectedSubFilters);
        newFragment.setArguments(args);
        newFragment.setTargetFragment(this, filterRequestCode);

        FragmentTransaction transaction = getParentFragment().getChildFragmentManager().beginTransaction();
        transaction.addToBackStack("STORE_FILTER_FRAGMENT");
        transaction.add(R.id.flParent, newFragment, "STORE_FILTER_FRAGMENT");
        transaction.commit();
    }

    /**
     * Fetches with the chosen codes when there are any and unfiltered otherwise, using the nearby
     * variants with GPS. Results reach storesLoadedListener, which is onStoresRefreshed by now.
     * The code list, empty when no sub-filter is chosen, is then sent over the bus.
     */
    public final void reloadStoresWithFilters() {
        if (selectedSubFilters != null) {
            subFilterCodes.clear();

            if (selectedSubFilters.size() > 0) {

                for (StoreSubFilter selectedSubFilter : selectedSubFilters) {
                    subFilterCodes.add(selectedSubFilter.getCode());
                }

                if (useGps) {
                    fetchStoresByAttributeNearby(storesLoadedListener, subFilterCodes, userLat, userLong, false);
                } else {
                    fetchStoresByAttribute(storesLoadedListener, subFilterCodes, false);
                }
            } else {
                if (useGps) {
                    fetchStoresNearby(storesLoadedListener, userLat, userLong, false);
                } else {
                    fetchAllStores(storesLoadedListener, false);
                }
            }

            StoreEventBus.getInstance().emitSearchSuggestions(subFilterCodes);
        }
    }

    /***
     * Subscribes to the store filters and shows the filter icon when any exist.
     */
    public void subscribeToStores() {
        // The subscription is added to disposables, so onStop ends it.
        Disposable disposable = this.viewModel.getStoreFilters()
                .doOnNext(this::onFiltersLoaded)
                .subscribe();
        disposables.add(disposable);
    }

    /***
     * Listens for store finder UI events.
     * @return the store event observer.
     */
    public final Observer<String> createStoreEventObserver() {
        // onSubscribe does nothing because the caller's doOnSubscribe already stores the
        // disposable.
        return new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(String location) {
                // STORE_FINDER_LIST toggles the result container. Opening it is skipped while the
                // search field is disabled; otherwise it focuses the field, whose focus listener
                // shows the list. Closing it drops the focus.
                if (TextUtils.equals(location, "STORE_FINDER_LIST")) {
                    if (binding.relativeContainer.getVisibility() != View.VISIBLE) {
                        if (!binding.searchEdit.isEnabled()) {
                            return;
                        }
                        binding.searchEdit.requestFocus();
                        binding.relativeContainer.setVisibility(View.VISIBLE);
                    } else {
                        binding.searchEdit.clearFocus();
                        binding.relativeContainer.setVisibility(View.GONE);
                    }
                } else if (TextUtils.equals(location, "SHOW_SEARCH_THIS_LOCATION")) {
                    binding.searchButton.setVisibility(View.VISIBLE);
                } else if (TextUtils.equals(location, "HIDE_SEARCH_THIS_LOCATION")) {
                    binding.searchButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

}
