/*
 * Shows a horizontal, snapping strip of store cards that follows events on the shared
 * StoreEventBus. onViewCreated subscribes four observers (selected store, user location, search
 * location and search suggestions), and each one updates the coordinates or filters, calls
 * loadStores and may rebuild the strip through setUpAdapter. loadStores picks one of four
 * base-class fetch methods from the current filters and coordinates, so those fields must hold
 * their new values before it runs. The snap listener's callback passes the snapped position to
 * onStoreSelected, which publishes that store's details back on the bus. All four subscriptions
 * share one CompositeDisposable that is cleared with the view.
 */
package com.norsazo.views.fragments.stores;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.norsazo.views.fragments.stores.adapters.LocationInfoAdapter;
import com.norsazo.views.fragments.stores.helpers.SnapPositionHelper;
import com.norsazo.views.fragments.stores.interfaces.SnapScrollListener;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreLocationFragment extends MapBaseFragment {

    public RecyclerView recyclerView;
    /**
     * Latest list returned by a fetch; card positions and snap positions both index into it, so it
     * is replaced before setUpAdapter reads it.
     */
    public List<Store> storeList;
    public boolean useGps = false;
    /**
     * Search coordinates; they stay null until GPS arguments or a location event set them, and
     * while either is null loadStores uses the fetches without a position.
     */
    public Double latitude, longitude;
    public Double userLat, userLong;
    public LocationInfoAdapter adapter;
    public SnapScrollListener scrollController;
    public SnapPositionHelper snapHelper = new SnapPositionHelper();
    /**
     * Collects the subscription of every observer so onDestroyView and onDestroy can drop them
     * together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<Store> stores;
    /**
     * Search-suggestion filters; a non-empty list switches loadStores to the attribute fetches.
     */
    public List<String> filters = new ArrayList<>();
    public StoreListCallback storesCallback;
    public final String separator = ",";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle getters fall back to false and 0.0 when a key is absent, so USE_GPS without
            // coordinates yields 0.0 rather than null.
            useGps = getArguments().getBoolean("USE_GPS");
            if (useGps) {
                userLat = getArguments().getDouble("USER_LAT");
                userLong = getArguments().getDouble("USER_LONG");
                // Seeding the search coordinates with the user's position makes the first
                // loadStores call a nearby fetch.
                latitude = userLat;
                longitude = userLong;
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_store_card_info, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscriptions are registered on every onViewCreated and released in onDestroyView.
        initStores();
        recyclerView = view.findViewById(R.id.rvLocationInfo);
        StoreEventBus.getInstance().observeSelectedStore().subscribe(createStoreSelectObserver());
        StoreEventBus.getInstance().observeUserLocation().subscribe(createLatLongObserver());
        StoreEventBus.getInstance().observeSearchLocation().subscribe(createNearestStoreObserver());
        StoreEventBus.getInstance().observeSearchSuggestions().subscribe(createFilterObserver());
        // The first load only records the list and shows the GPS button; cards appear once a
        // selection or search event runs setUpAdapter.
        storesCallback = storeList -> showStores(storeList);
        loadStores(storesCallback);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void showStores(List<Store> storeList) {
        this.storeList = storeList;
        if (useGps) {
            // Looks the button up in the host activity's layout, so that activity must contain
            // fbGpsBtn.
            getActivity().findViewById(R.id.fbGpsBtn).setVisibility(View.VISIBLE);
        }
    }

    public final Observer<Store> createStoreSelectObserver() {
        return new Observer<Store>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Store store) {
                // Events without a company name are ignored; otherwise the strip is rebuilt first,
                // so the scroll target exists in the current adapter.
                if (store.getCompanyName() != null) {
                    setUpAdapter();
                    onStoreClicked(store);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onComplete() {
            }
        };
    }

    public final Observer<LatLongModel> createNearestStoreObserver() {
        return new Observer<LatLongModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(LatLongModel model) {
                // Only searches that carry a store item move the coordinates, and keeping them
                // here makes later filter or location reloads search around the same point.
                if (model.getStoreItem() != null) {
                    latitude = model.getLatitude();
                    longitude = model.getLongitude();
                    loadStores(list -> updateStoreList(list));
                }
            }

            // Publishes the new list to other listeners, shows it, and jumps to the first entry
            // if there is one.
            private void updateStoreList(List<Store> list) {
                storeList = list;
                // The list is published on the bus before the strip is rebuilt from it.
                StoreEventBus.getInstance().emitStoreList(storeList);
                setUpAdapter();
                recyclerView.setVisibility(View.VISIBLE);
                if (!storeList.isEmpty()) {
                    onStoreClicked(storeList.get(0));
                }
            }
        };
    }

    public final Observer<LatLongModel> createLatLongObserver() {
        return new Observer<LatLongModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            // Unlike the search observer, this one only refreshes cards already shown and does
            // not scroll.
            @Override
            public void onNext(LatLongModel model) {
                // Overwrites the search coordinates, including any set by a search, with the
                // reported location.
                latitude = model.getLatitude();
                longitude = model.getLongitude();
                loadStores(list -> updateStoreList(list));
            }

            private void updateStoreList(List<Store> list) {
                storeList = list;
                // adapter stays null until a selection or search has built the strip, so a
                // location update before that only stores the list.
                if (adapter != null) {
                    setUpAdapter();
                }
            }
        };
    }

    public final Observer<List<String>> createFilterObserver() {
        return new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(List<String> strings) {
                // Replaces the whole filter list; an empty list sends loadStores back to the plain
                // fetches.
                filters = strings;
                loadStores(list -> updateStoreList(list));
            }

            private void updateStoreList(List<Store> list) {
                storeList = list;
                if (adapter != null) {
                    setUpAdapter();
                }
            }
        };
    }

    /**
     * Chooses the fetch by two tests: whether any filter is set and whether both coordinates are
     * known. For example, filters ["x"] with latitude 47.5 and longitude 19.0 calls
     * fetchStoresByAttributeNearby, while no filters and a null longitude calls fetchAllStores.
     * The same callback is handed to whichever fetch runs.
     */
    public final void loadStores(StoreListCallback callback) {
        if (filters.size() > 0) {
            if (latitude != null && longitude != null) {
                fetchStoresByAttributeNearby(callback, filters, latitude, longitude, true);
            } else {
                fetchStoresByAttribute(callback, filters, true);
            }
        } else {
            if (latitude != null && longitude != null) {
                fetchStoresNearby(callback, latitude, longitude, true);
            } else {
                fetchAllStores(callback, true);
            }
        }
    }

    public final void initStores() {
        stores = new ArrayList<>();
    }

    public final void onStoreClicked(Store store) {
        // Logging and reporting happen even when no list is loaded yet.
        AppLog.logInfo("Maps", store.getCompanyName() + " " + store.getCity() + " " + store.getZipcode());
        DorderiaTracker.reportAction("Store Clicked", "Click", store.getCompanyName() + "," + store.getZipcode() + "," + store.getCity());

        if (storeList == null) {
            return;
        }

        // Scrolls to the first card whose store id matches ignoring case; a store that is not in
        // the list leaves the strip where it is.
        for (int i = 0; i < storeList.size(); i++) {
            if (storeList.get(i).getStoreId().equalsIgnoreCase(store.getStoreId())) {
                recyclerView.scrollToPosition(i);
                break;
            }
        }
    }

    private void onStoreSelected(int position) {
        // Positions outside the list, such as -1, are dropped; a valid position publishes that
        // store's details on the bus.
        if (position > -1 && position < storeList.size()) {
            Store store = storeList.get(position);
            StoreEventBus.getInstance().emitStoreDetails(store);
        }
    }

    /**
     * Rebuilds the whole strip from storeList with a new horizontal layout manager, the shared
     * snap helper and a new adapter. Each call adds another SnapScrollListener to the view.
     */
    public final void setUpAdapter() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Clears any fling listener on the view before the snap helper attaches, because
        // SnapHelper will not attach while a fling listener is already set.
        recyclerView.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(recyclerView);
        scrollController = new SnapScrollListener(snapHelper, 0,
                snapPosition -> onStoreSelected(snapPosition));
        recyclerView.addOnScrollListener(scrollController);

        // With GPS the adapter gets the current search coordinates, which are unboxed from Double
        // and so must be non-null; without GPS the flag constructor is used with hasLocation
        // false.
        adapter = useGps ? new LocationInfoAdapter(storeList, getActivity(), latitude, longitude) : new LocationInfoAdapter(storeList, getActivity(), useGps);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, leaves the composite usable, so the next onViewCreated can
        // register fresh subscriptions while the old ones stop touching this view.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            disposables.clear();
        }
    }
}
