/*
 * Hosts the store finder: it gets location permission and a device position, then fills three
 * child containers with the search, map and info fragments. Control runs from onViewCreated
 * through checkLocationPermission to requestLocationFromProvider. The location callback built in
 * onCreate then calls requestLocation with true when a position arrives and false otherwise, and
 * requestLocation loads the child fragments only when a network is connected. Each refusal,
 * disabled location or network error shows a dialog whose buttons retry, open system settings, or
 * continue without GPS. Every child fragment receives the same mapArgs bundle, and loading events
 * from the event bus start a one-time timer that queues a feedback campaign.
 */
package com.norsazo.views.fragments.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.databinding.FloatingButtonsBaseBinding;
import com.norsazo.framework.base.BackPressable;
import com.norsazo.framework.base.AlertDialogHelper;
import com.norsazo.framework.base.FullScreenMarker;
import com.norsazo.framework.dorderia.DorderiaTracker;
import com.norsazo.hu.dulux.R;
import com.norsazo.utils.AppLog;
import com.norsazo.utils.FeatureFlags;
import com.norsazo.utils.DialogUtils;
import com.norsazo.utils.Localizer;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.interfaces.LocationResultCallback;
import com.norsazo.views.fragments.stores.utils.LocationFetcher;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class StoreFinderFragment2 extends MapBaseFragment implements FullScreenMarker, BackPressable {

    public final String logTag = StoreFinderFragment2.class.getSimpleName();
    public FeatureFlags featureFlags;
    public FloatingButtonsBaseBinding binding;
    public Context context;
    public LocationFetcher locationProvider;
    /**
     * Set only by the location callback just before requestLocation(true), so they stay 0.0 until
     * a position arrives.
     */
    public double userLatitude;
    public double userLongitude;
    /**
     * Subscription of the timer started in startTimer; it outlives the view and is disposed only
     * in onDestroy.
     */
    public Disposable disposable;
    /**
     * One Bundle instance handed to every child fragment added here; loadStoresWithLocation writes
     * USE_GPS and, with GPS, USER_LAT and USER_LONG into it before the fragments are added.
     */
    public Bundle mapArgs = new Bundle();
    /**
     * Several paths replace this helper with a fresh one, and the button handlers below act on
     * whichever helper the field holds when they run.
     */
    public AlertDialogHelper dialog;
    /**
     * Set once and never cleared, so startTimer runs at most one timer per fragment instance.
     */
    public boolean timerStarted = false;
    /**
     * Subscription to loading events, stored by the observer's onSubscribe so onDestroyView can
     * end it.
     */
    private Disposable loadingDisposable;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                requestLocationFromProvider();
            } else if (getActivity() != null) {
                dialog = new AlertDialogHelper();
                dialog.showMessageOnly(getActivity(), Localizer.getLocalizedString(context,
                        "akzo_storelocator_device_location_permission_msg"));
                dialog.positiveButton.setOnClickListener(this::onPermissionRetry);
                dialog.negativeButton.setOnClickListener(this::onPermissionSkip);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getContext();
    }

    @Override
    public boolean onBackPressed() {
        handleBackPress();
        if (getActivity().findViewById(R.id.rvSearchResults).getVisibility() == View.VISIBLE || getActivity().findViewById(R.id.llEmptyView).getVisibility() == View.VISIBLE) {
            getActivity().findViewById(R.id.edStoreSearch).clearFocus();
            getActivity().findViewById(R.id.rvSearchResults).setVisibility(View.GONE);
            getActivity().findViewById(R.id.llEmptyView).setVisibility(View.GONE);
        } else {
            // The child stack is popped first when it has entries, such as the filter screen that
            // StoreSearchFragment adds there; otherwise the parent manager is popped, which leaves
            // the store finder.
            FragmentManager fm = getChildFragmentManager().getBackStackEntryCount() > 0 ?
                    getChildFragmentManager() : getFragmentManager();
            fm.popBackStackImmediate();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance. Both callback paths end in requestLocation, with
        // true only after the coordinates are stored, so loadStoresWithLocation can copy them into
        // mapArgs.
        locationProvider = new LocationFetcher(getContext(), new LocationResultCallback() {
            @Override
            public void onLocationFound(double latitude, double longitude) {
                userLatitude = latitude;
                userLongitude = longitude;
                requestLocation(true);
            }

            @Override
            public void onLocationUnavailable() {
                requestLocation(false);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflaterer, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflaterer, R.layout.fragment_store_finder, container, false);
        dialog = new AlertDialogHelper();
        setLoaderVisible(true);
        DorderiaTracker.reportAction("Screen View", "View", "stores");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDisposable != null) {
            loadingDisposable.dispose();
            loadingDisposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.context = null;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 44:

                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The result of the first entry, coarse location, is checked. Either fine or
                    // coarse location is enough for the location lookup.
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(context,
                            Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        requestLocationFromProvider();
                    }
                } else if (getActivity() != null) {

                    boolean shouldShowRationale = false;

                    // permissions[1] is fine location, following the order of the request array in
                    // checkLocationPermission; a shorter array or an empty entry leaves
                    // shouldShowRationale false and so picks the settings dialog.
                    if (permissions.length >= 2 && permissions[1] != null && !permissions[1].isEmpty()) {
                        shouldShowRationale =  ActivityCompat.shouldShowRequestPermissionRationale(getActivity()
                                , permissions[1]);
                    }

                    if(!shouldShowRationale){
                        dialog.showMessageOnly(getActivity(), Localizer.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
                        dialog.positiveButton.setOnClickListener(this::onOpenAppSettings);
                        dialog.negativeButton.setOnClickListener(this::onSkipPermissionAgain);
                    }
                    else {
                        dialog.showMessageOnly(getActivity(), Localizer.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
                        dialog.positiveButton.setOnClickListener(this::onRetryPermissionAgain);
                        dialog.negativeButton.setOnClickListener(this::onSkipPermissionLast);
                    }
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every loading event from the bus calls startTimer, but only the first one starts a
        // timer.
        StoreEventBus.getInstance().observeLoading().subscribe(createLocationObserver());
        // A search fragment is placed at once, before any location is known;
        // loadStoresWithLocation later replaces it through the same tag.
        addChildFragment(new StoreSearchFragment(), false, "SEARCH_MAP_TAG", mapArgs);
        checkLocationPermission();
        configureImageButtons();
        // featureFlags is created last, so handleBackPress called before onViewCreated would
        // throw.
        featureFlags = new FeatureFlags(getContext());
    }

    @Override
    public boolean handleBackPress() {
        if (getActivity() != null && featureFlags.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).getLorrovia().clearCampaignsForScreen("storeSearch");
        }
        return true;
    }

    /**
     * Pops this fragment's own manager; the settings handlers call it right after opening system
     * settings, so the store finder is left behind.
     */
    public final void popBackStack() {
        getFragmentManager().popBackStackImmediate();
    }

    /**
     * fab sends the my-location query and fabDuplicate sends the list query over the event bus;
     * StoreSearchFragment answers the list query by opening or closing its result list.
     */
    public final void configureImageButtons() {
        binding.fab.setScaleType(ImageView.ScaleType.CENTER);

        binding.fabDuplicate.setScaleType(ImageView.ScaleType.CENTER);
        binding.fab.setOnClickListener(this::onMyLocationClicked);
        binding.fabDuplicate.setOnClickListener(this::onListClicked);
    }

    private void onMyLocationClicked(View view) {
        StoreEventBus.getInstance().emitSearchQuery("STORE_FINDER_MY_LOCATION");
    }

    private void onListClicked(View view) {
        StoreEventBus.getInstance().emitSearchQuery("STORE_FINDER_LIST");
    }

    /**
     * Starts, only once, a timer of 20 one-second ticks; when it completes the store search feedback is triggered.
     */
    public final void startTimer() {
        if (!timerStarted) {
            timerStarted = true;
            // interval emits ticks 0 through 19, one per second, and take(20) completes after the
            // twentieth, about 20 seconds after start; only then does trackStoreSearch run on the
            // main thread.
            this.disposable = io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
                    .take(20L)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(this::logTimerTick)
                    .doOnComplete(this::trackStoreSearch)
                    .subscribe();
        }
    }

    private void trackStoreSearch() {
        // Marks the store search campaign as pending only when a host activity is still attached
        // and the feedback flag is on.
        MainActivity currentActivity = (MainActivity) getActivity();
        if (currentActivity != null && featureFlags.isFeedbackEnabled()) {
            currentActivity.getLorrovia().setPendingCampaign("storeSearch");
        }
    }

    private void logTimerTick(Long tick) {
        AppLog.logInfo(logTag, "store progress timer count:" + tick);
    }

    /**
     * Places the fragment into the container that matches its tag.
     */
    public final void addChildFragment(Fragment fragment, boolean addToBackStack, String tag, Bundle bundle) {

        if (bundle != null) {
            fragment.setArguments(bundle);
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        fragment.setArguments(bundle);

        // When requested, the entry goes on the child back stack that onBackPressed pops first;
        // every call in this class passes false.
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }

        // The tag picks the container: SEARCH_MAP_TAG goes to search_component, MAP_COMP_TAG to
        // map_component, and any other tag, for example INFO_MAP_TAG, to info_component. replace
        // swaps out what the container held, so repeated calls keep one fragment per container.
        transaction.replace(TextUtils.equals(tag, "SEARCH_MAP_TAG") ? R.id.search_component :
                TextUtils.equals(tag, "MAP_COMP_TAG") ? R.id.map_component :
                        R.id.info_component, fragment, tag);
        // commitAllowingStateLoss lets the transaction run even after the state has been saved,
        // for instance from a late location callback, at the cost of losing the change if that
        // state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Called after addMapComponent, so all three containers are filled from the same mapArgs.
     */
    public final void addMapFragments() {
        addChildFragment(new StoreSearchFragment(), false, "SEARCH_MAP_TAG", mapArgs);
        addChildFragment(new StoreLocationFragment(), false, "INFO_MAP_TAG", mapArgs);
    }

    /**
     * For a position of 47.5, 19.04 the bundle holds USE_GPS true, USER_LAT 47.5 and USER_LONG
     * 19.04. With useGps false, coordinates from an earlier call stay in mapArgs, but
     * StoreSearchFragment reads them only when USE_GPS is true.
     */
    public final void loadStoresWithLocation(boolean useGps) {

        mapArgs.putBoolean("USE_GPS", useGps);
        if (useGps) {
            mapArgs.putDouble("USER_LAT", userLatitude);
            mapArgs.putDouble("USER_LONG", userLongitude);
        }
        addMapComponent();
        addMapFragments();
    }

    public final void addMapComponent() {
        addChildFragment(new StoreFinderFragment(), false, "MAP_COMP_TAG", mapArgs);
    }

    /**
     * Loads the child fragments only when a network is connected. Otherwise it shows an alert
     * whose message joins the two localized error texts, each ending in a period. Its positive
     * button calls loadStoresWithLocation with the same withGps value, which skips the network
     * check on retry. With no activity attached nothing happens.
     */
    public final void requestLocation(boolean withGps) {
        if (DialogUtils.isNetworkConnected(getContext())) {

            loadStoresWithLocation(withGps);
        }
        else if (getActivity() != null) {
            dialog = new AlertDialogHelper();
            String networkAlert = Localizer.getLocalizedString(context, "akzo_storelocator_network_error_msg") + "."
                    + Localizer.getLocalizedString(context, "akzo_storelocator_connection_error_msg") + ".";
            dialog.showAlertWithCallback(getActivity(), false, networkAlert, null);
            if (dialog.positiveButton != null) {
                dialog.positiveButton.setOnClickListener(v -> onNetworkRetry(withGps, v));
            }
        }
    }


    /**
     * Requests both permissions only when neither is held, and goes straight to the provider when
     * either one is already granted. Coarse comes first in the array, which
     * onRequestPermissionsResult relies on when it reads indexes 0 and 1.
     */
    public final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION},
                    44);
        } else {
            requestLocationFromProvider();
        }
    }


    /**
     * Starts the progress timer when a loading event arrives.
     */
    public final Observer<Boolean> createLocationObserver() {
        // onError and onComplete do nothing, so a failed or finished stream simply stops starting
        // the timer.
        return new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                loadingDisposable = disposable;
            }

            @Override
            public void onNext(Boolean isLoading) {
                startTimer();
            }

            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onComplete() {
            }
        };
    }

    /**
     * onLocationResult receives whether location can be provided; on true the lookup starts, and
     * its outcome comes back through the callback built in onCreate.
     */
    public final void requestLocationFromProvider() {
        locationProvider.fetchLocation(this, this::onLocationResult);
    }

    /**
     * When location is unavailable, the dialog offers the system location settings, which also
     * leaves the store finder, or continuing without GPS.
     */
    private void onLocationResult(boolean isLocationAvailable) {
        if (isLocationAvailable) {
            locationProvider.startLocationLookup();
        } else if (getActivity() != null) {
            dialog.showMessageOnly(getActivity(), Localizer.getLocalizedString(context, "akzo_storelocator_device_location_permission_msg"));
            dialog.positiveButton.setOnClickListener(this::onOpenLocationSettings);
            dialog.negativeButton.setOnClickListener(this::onLocationSkipped);
        }
    }

    /**
     * Each dialog button handler from here on dismisses the current dialog first. It then loads
     * stores without GPS, rechecks permission, or opens a settings screen.
     */
    private void onLocationSkipped(View view) {
        dialog.dismissDialog();
        requestLocation(false);
    }

    private void onOpenLocationSettings(View view) {
        dialog.dismissDialog();
        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        popBackStack();
    }

    private void onNetworkRetry(boolean withGps, View view) {
        dialog.dismissDialog();
        loadStoresWithLocation(withGps);
    }

    private void onPermissionRetry(View view) {
        dialog.dismissDialog();
        checkLocationPermission();
    }

    private void onPermissionSkip(View view) {
        dialog.dismissDialog();
        requestLocation(false);
    }

    /**
     * The package URI built from the host's package name makes the settings screen open on this
     * app's own details page, after which the store finder is left.
     */
    private void onOpenAppSettings(View view) {
        dialog.dismissDialog();
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
        popBackStack();
    }

    private void onSkipPermissionAgain(View view) {
        dialog.dismissDialog();
        requestLocation(false);
    }

    private void onRetryPermissionAgain(View view) {
        dialog.dismissDialog();
        checkLocationPermission();
    }

    private void onSkipPermissionLast(View view) {
        dialog.dismissDialog();
        requestLocation(false);
    }

}
