/*
 * Base for store screens: loads store lists through StoresViewModel, passes each emitted list to a
 * StoreListCallback, and toggles map controls that live in the host activity's layout. Each fetch
 * method subscribes to a view-model stream, forwards every emission from doOnNext through a static
 * notify helper, logs errors, and adds the subscription to disposables, which onDestroy clears.
 * onAttach sets context and storeRepository, and onCreate sets viewModel, so fetch calls depend on
 * onCreate having run. The button helpers look views up through the activity and do nothing while
 * context is null.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.norsazo.entity.stores.Store;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.hu.dulux.R;
import com.norsazo.persistance.repository.stores.StoreRepository;
import com.norsazo.viewmodels.fragmentviewmodel.StoresViewModel;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MapBaseFragment extends BaseFragment {

    public Context context;
    public StoresViewModel viewModel;
    /**
     * Holds every fetch subscription; clearing it disposes them and still leaves the container
     * usable.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Built in onAttach, once the fragment has a context.
     */
    public StoreRepository storeRepository;
    /**
     * Overwritten by findStoreById with whatever list it is asked to search.
     */
    public List<Store> stores = new ArrayList<>();

    /**
     * All four notify helpers forward the list to the callback unchanged.
     */
    public static void notifyAllStores(StoreListCallback callback, List<Store> stores) {
        callback.onStoreListReceived(stores);
    }

    public static void notifyStoresNearby(StoreListCallback callback, List<Store> stores) {
        callback.onStoreListReceived(stores);
    }

    public static void notifyStoresByAttribute(StoreListCallback callback, List<Store> stores) {
        callback.onStoreListReceived(stores);
    }

    public static void notifyStoresByAttributeNearby(StoreListCallback callback, List<Store> stores) {
        callback.onStoreListReceived(stores);
    }

    /**
     * Each fetch handles success and logs failures; the subscription is kept in disposables so onDestroy can
     * end it.
     */
    public void fetchAllStores(StoreListCallback callback, boolean isListView) {
        // The callback runs in doOnNext and the subscribe success lambda is empty, so the callback
        // is the only consumer. An error is logged and ends this subscription, and no further
        // lists arrive from it.
        Disposable disposable = viewModel.loadAllStores(isListView)
                .doOnNext(stores -> {
                    notifyAllStores(callback, stores);
                })
                .subscribe(result -> { }, throwable -> Log.e("MapBaseFragment", "Loading stores failed", throwable));
        disposables.add(disposable);
    }

    public void fetchStoresNearby(StoreListCallback callback, Double filterLatCords, double filterLongCords, boolean isListView) {
        Disposable disposable = viewModel.loadStoresNearby(filterLatCords, filterLongCords, isListView)
                .doOnNext(stores -> {
                    notifyStoresNearby(callback, stores);
                })
                .subscribe(result -> { }, throwable -> Log.e("MapBaseFragment", "Loading stores failed", throwable));
        disposables.add(disposable);
    }

    /**
     * Linear scan returning the first store whose id matches, or null; TextUtils.equals also
     * matches two null ids. E.g. ids ["a", "b"] with storeId "b" return the second store. The
     * stores field is replaced even when nothing matches.
     */
    public Store findStoreById(List<Store> stores, String storeId) {
        this.stores = stores;
        for (int i = 0; i < stores.size(); i++) {
            if (TextUtils.equals(stores.get(i).getStoreId(), storeId)) {
                return stores.get(i);
            }
        }
        return null;
    }

    public void fetchStoresByAttribute(StoreListCallback callback, List<String> filters, boolean isListView) {
        Disposable disposable = viewModel.loadStoresByAttribute(filters, isListView)
                .doOnNext(stores -> {
                    notifyStoresByAttribute(callback, stores);
                })
                .subscribe(result -> { }, throwable -> Log.e("MapBaseFragment", "Loading stores failed", throwable));
        disposables.add(disposable);
    }

    public void fetchStoresByAttributeNearby(StoreListCallback callback, List<String> filters, Double filterLatCords, double filterLongCords, boolean isListView) {
        Disposable disposable = viewModel.loadStoresByAttributeNearby(filters, filterLatCords, filterLongCords, isListView)
                .doOnNext(stores -> {
                    notifyStoresByAttributeNearby(callback, stores);
                })
                .subscribe(result -> { }, throwable -> Log.e("MapBaseFragment", "Loading stores failed", throwable));
        disposables.add(disposable);
    }

    public void hideMapButtons() {
        if (context != null) {
            // Assumes the held context is an Activity; the null checks below allow layouts that
            // lack these buttons.
            View gpsButton = ((Activity) context).findViewById(R.id.fbGpsBtn);
            if (gpsButton != null)
                gpsButton.setVisibility(View.GONE);
            View listButton = ((Activity) context).findViewById(R.id.fbListBtn);
            if (listButton != null)
                listButton.setVisibility(View.GONE);
        }
    }

    public void showMapButtons(boolean isGpsVisible) {
        if (context != null) {
            // The GPS button is only ever shown here; passing false leaves it in its current
            // state. Unlike hideMapButtons, this method uses the findViewById results without null
            // checks, so both buttons must exist in the host layout.
            if (isGpsVisible)
                ((Activity) context).findViewById(R.id.fbGpsBtn).setVisibility(View.VISIBLE);
            ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(View.VISIBLE);
        }
    }

    public void setListButtonVisible(boolean visible) {
        if (context != null) {
            ((Activity) context).findViewById(R.id.fbListBtn).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setLoaderVisible(boolean visible) {
        if (context != null) {
            View loaderView = ((Activity) context).findViewById(R.id.contentLoader);
            if (loaderView != null)
                loaderView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the button helpers, which cast it to an Activity.
        this.context = getContext();
        // A new repository is built on every attach, from the context passed in.
        this.storeRepository = new StoreRepository(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(StoresViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_base, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear rather than dispose keeps the container usable, so later fetch calls can still add
        // to it.
        if (disposables != null)
            disposables.clear();
    }

}
