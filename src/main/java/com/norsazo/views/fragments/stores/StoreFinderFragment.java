/*
 * Shows stores as map markers and keeps them in step with the store-finder screen through
 * StoreEventBus. On view creation the fragment loads stores with storesCallback, which saves the
 * list into mapStores and asks for the map; onMapReady then sets up the map and listeners and
 * calls updateMarkers, which redraws one marker per store and fits the camera around them. Bus
 * events later replace mapStores, change the search point or id filter, select one store, or
 * reload. Handlers share mapStores, markers, selectedMarker and the search coordinates, and map
 * stays null until the first onMapReady, so most map work is skipped before then.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.hu.dulux.R;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class StoreFinderFragment extends MapBaseFragment {

    public SupportMapFragment mapFragment;
    public GoogleMap map;

    public Context mapContext;
    public List<Store> mapStores;
    /**
     * Holds the highlighted marker; resets replace the reference object rather than setting it to
     * null, so selectMarker then has no previous marker to restore.
     */
    public AtomicReference<Marker> selectedMarker = new AtomicReference<>();

    /**
     * Markers this fragment added, kept so updateMarkers can remove them and fit the camera around
     * the new ones.
     */
    public List<Marker> markers = new ArrayList<>();
    public StoreListCallback storesCallback;

    /**
     * Id filter from search suggestions; when empty, loadStores does not filter by id.
     */
    public List<String> storeIds = new ArrayList<>();

    /**
     * A null searchLat or searchLong makes loadStores skip the location-based fetches.
     */
    public Double userLat, userLong, searchLat, searchLong;

    /**
     * searchThisLocationVisible works as a one-shot latch: while false, the next camera-idle only
     * sets it to true instead of showing the search-this-location button.
     */
    public Boolean useGps, searchThisLocationVisible;
    public int screenWidth, screenHeight;

    private final CompositeDisposable busDisposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchThisLocationVisible = false;
        // getBoolean yields false when the key is absent, and the result is unboxed by the if
        // below; only with GPS does the search start at the user's position.
        useGps = getArguments().getBoolean("USE_GPS");
        if (useGps) {
            userLat = getArguments().getDouble("USER_LAT");
            userLong = getArguments().getDouble("USER_LONG");
            searchLat = userLat;
            searchLong = userLong;
        }
        // The full screen size is later used as the map size when fitting all markers in
        // zoomToBounds.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        // The loader stays up until updateMarkers runs or a zoomToBounds animation ends or is
        // cancelled.
        setLoaderVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_gmaps, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes the four bus subscriptions but leaves the composite reusable, so a
        // recreated view can subscribe again.
        busDisposables.clear();

        if (map != null) {
            map.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapContext = getContext();
        // The lists and the callback must exist before loadStores, because its result is stored
        // into mapStores.
        initLists();
        setStoresCallback();
        loadStores(storesCallback);
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.frg);
        StoreEventBus
                .getInstance()
                .observeStoreDetails()
                .subscribe(createStoreObserver());
        StoreEventBus
                .getInstance()
                .observeStoreList()
                .subscribe(createStoresObserver());
        StoreEventBus
                .getInstance()
                .observeSearchQuery()
                .subscribe(createSearchObserver());
        StoreEventBus
                .getInstance()
                .observeSearchSuggestions()
                .subscribe(createStoreIdsObserver());
    }

    public final void initLists() {
        mapStores = new ArrayList<>();
        markers = new ArrayList<>();
    }

    public final Observer<String> createSearchObserver() {
        return new Observer<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                busDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull String searchString) {
                // My-location only recentres on the GPS fix, within a square of 5 km from the
                // centre to each edge, and sets that fix as the search point without reloading
                // stores.
                if (TextUtils.equals(searchString, "STORE_FINDER_MY_LOCATION")) {
                    if (useGps && userLat != null && userLong != null) {
                        searchLat = userLat;
                        searchLong = userLong;
                        final LatLng uLatLng = new LatLng(userLat, userLong);
                        animateToLocation(5000, uLatLng);
                    }
                } else if (TextUtils.equals(searchString, "STORE_FINDER_SEARCH_THIS_LOCATION")) {
                    if (map != null) {
                        ((Activity) mapContext).findViewById(R.id.info_component).setVisibility(View.GONE);
                        if (map.getCameraPosition() != null) {
                            LatLng location = map.getCameraPosition().target;
                            if (location != null) {
                                selectedMarker = new AtomicReference<>();
                                Double radius = getSearchRadiusKm();
                                searchLat = location.latitude;
                                searchLong = location.longitude;
                                // This inline callback does the same as storesCallback: store the
                                // list, then have onMapReady rebuild the markers.
                                loadStores(list -> {
                                    mapStores = list;
                                    requestMap();
                                });
                                StoreEventBus.getInstance().emitUserLocation(new LatLongModel(searchLat, searchLong, radius));
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public final Observer<Store> createStoreObserver() {
        return new Observer<Store>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                busDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull Store store) {
                // A store with a company name is taken as a real selection; any other store is a
                // signal to redraw all markers from mapStores.
                if (store.getCompanyName() != null) {
                    searchThisLocationVisible = false;
                    moveToStore(store);
                    // isAdded guards against adding a marker after the fragment has left its
                    // activity; addStoreMarker still returns null if the map is not ready, and
                    // selectMarker ignores null.
                    if (isAdded()) {
                        Marker marker = addStoreMarker(store);
                        selectMarker(marker);
                    }
                } else {
                    updateMarkers();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public final Observer<List<String>> createStoreIdsObserver() {
        return new Observer<List<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                busDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<String> storeIds) {
                // New suggestion ids replace the filter; with a search point set, the reload uses
                // the id-filtered nearby fetch.
                StoreFinderFragment.this.storeIds = storeIds;
                ((Activity) mapContext).findViewById(R.id.info_component).setVisibility(View.GONE);
                loadStores(storesCallback);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    public final Observer<List<Store>> createStoresObserver() {
        return new Observer<List<Store>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                busDisposables.add(d);
            }

            @Override
            public void onNext(@NonNull List<Store> list) {
                // Clearing the map removes every marker and drawing at once; the markers list is
                // pruned later in updateMarkers.
                if (map != null) {
                    map.clear();
                }
                selectedMarker = new AtomicReference<>();

                // With an empty list updateMarkers rebuilds nothing, so the map stays cleared and
                // only the loader is hidden.
                mapStores = list;
                updateMarkers();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };
    }

    private void onStoresReceived(List<Store> list) {
        mapStores = list;
        requestMap();
    }

    public final void updateMarkers() {
        // An empty mapStores keeps the previous markers list untouched.
        if (mapStores.size() > 0) {
            for (Marker oldMarker : markers) {
                oldMarker.remove();
            }
            markers.clear();
            selectedMarker = new AtomicReference<>();
            for (Store store : mapStores) {
                // Each store gets one marker; with no map, addStoreMarker adds nothing, so markers
                // stays empty.
                addStoreMarker(store);
            }

            final LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int position = 0; position < markers.size(); position++) {
                builder.include(markers.get(position).getPosition());
            }

            // build would fail on an empty builder; with a map present markers holds one entry per
            // store and mapStores is non-empty here, so the bounds always contain a point.
            if (map != null) {
                zoomToBounds(builder.build());
            }
        }

        setLoaderVisible(false);
    }

    public final void zoomToBounds(LatLngBounds bounds) {
        // Resetting the latch makes the idle event at the end of this animation latch instead of
        // showing the search button.
        searchThisLocationVisible = false;
        // Padding is 10% of the screen width, e.g. 108 px on a 1080 px wide screen.
        final CameraUpdate updateBounds = CameraUpdateFactory.newLatLngBounds(bounds, screenWidth, screenHeight, (int) (screenWidth * 0.1));
        map.animateCamera(updateBounds, new GoogleMap.CancelableCallback() {
            @Override
            public void onFinish() {
                setLoaderVisible(false);
            }

            @Override
            public void onCancel() {
                setLoaderVisible(false);
            }
        });
    }

    public final void requestMap() {
        // Each call gets the map again and runs onMapReady in full, so every reload clears the map
        // and re-registers all listeners.
        mapFragment.getMapAsync(googleMap -> onMapReady(googleMap));
    }

    private void onMapReady(GoogleMap mMap) {
        this.map = mMap;

        // Switching map type
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // clear removes the old marker objects from the map; updateMarkers still calls remove on
        // them before emptying the list.
        this.map.clear();

        if (useGps) {
            // Showing the device location needs location permission to have been granted; it is
            // enabled only in GPS mode.
            this.map.setMyLocationEnabled(true);
        }

        selectedMarker = new AtomicReference<>();

        mMap.getUiSettings().setCompassEnabled(false);
        mMap.getUiSettings().setMapToolbarEnabled(false);

        // A user pan fires move (hide button) then idle (show button); programmatic moves after a
        // latch reset only re-arm the latch.
        this.map.setOnCameraIdleListener(() -> showSearchThisLocation());
        this.map.setOnCameraMoveListener(() -> hideSearchThisLocation());

        registerMarkerClick();
        updateMarkers();
    }

    /**
     * For example, after zoomToBounds sets the latch to false, the animation's idle event sets it
     * to true; a later drag then hides and re-shows the button.
     */
    private void showSearchThisLocation() {
        if (searchThisLocationVisible) {
            StoreEventBus.getInstance().emitSearchQuery("SHOW_SEARCH_THIS_LOCATION");
        } else {
            searchThisLocationVisible = true;
        }
    }

    public static void hideSearchThisLocation() {
        StoreEventBus.getInstance().emitSearchQuery("HIDE_SEARCH_THIS_LOCATION");
    }

    public final void setStoresCallback() {
        storesCallback = list -> onStoresReceived(list);
    }

    public final void registerMarkerClick() {
        if (map != null) {
            map.setOnMarkerClickListener(marker -> onMarkerClick(marker));
        }
    }

    /**
     * The tag is the store id written by addStoreMarker; it is matched against mapStores to find
     * the store shown in the info panel.
     */
    private boolean onMarkerClick(Marker marker) {
        selectMarker(marker);
        String id = marker.getTag().toString();
        Store storee = findStoreById(mapStores, id);
        searchThisLocationVisible = false;
        if (storee != null) {
            StoreEventBus.getInstance().emitSelectedStore(storee);
            StoreEventBus.getInstance().emitLoading(true);
            ((Activity) mapContext).findViewById(R.id.info_component).setVisibility(View.VISIBLE);
            setListButtonVisible(false);
            selectedMarker.set(marker);
        }
        // Returning false lets the map run its default marker-click handling as well, which
        // centres on the marker and opens its info window.
        return false;
    }

    /**
     * Any earlier selection gets back the plain icon and loses its info window, so at most one
     * marker looks selected.
     */
    public final void selectMarker(Marker marker) {
        if (marker != null) {
            if (selectedMarker.get() != null) {
                selectedMarker.get().hideInfoWindow();
                selectedMarker.get().setIcon(createMarkerIcon(mapContext, R.drawable.ic_locate_store_finder));
            }

            marker.setIcon(createMarkerIcon(mapContext, R.drawable.ic_locate_store_finder_selected));
            marker.showInfoWindow();

            selectedMarker.set(marker);
        }
    }

    /**
     * Returns null and records nothing when the map is not ready yet.
     */
    public final Marker addStoreMarker(Store storee) {
        if (map != null) {
            final MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(storee.getLatitude(), storee.getLongitude()))
                    .icon(createMarkerIcon(mapContext, R.drawable.ic_locate_store_finder));
            Marker marker = map.addMarker(markerOptions);
            // The tag links a marker back to its store for onMarkerClick.
            marker.setTag(storee.getStoreId());
            markers.add(marker);

            return marker;
        }

        return null;
    }

    public final void moveToStore(Store storee) {
        animateToLocation(5000, new LatLng(storee.getLatitude(), storee.getLongitude()));
    }

    /**
     * distanceInMeters is the half-side of the square to show, so 5000 gives a 10 km wide area.
     */
    public final void animateToLocation(int distanceInMeters, LatLng target) {
        if (mapContext != null) {
            int padding;
            Resources resources = mapContext.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            int screenHeightDp = (int) (metrics.heightPixels / metrics.density);
            // The height is turned into dp and back, so padding is about the screen height in
            // pixels, e.g. 1920 px at density 3 gives 640 dp and then 1920 px; it is passed as
            // both width and height of the area that must fit the bounds.
            padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenHeightDp, resources.getDisplayMetrics());

            final LatLngBounds bounds = boundsAround(target, distanceInMeters);
            if (bounds != null && map != null) {
                // moveCamera jumps straight to the bounds with 5 px padding; nothing is animated.
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding, padding, 5));
            }
        }
    }

    public final BitmapDescriptor createMarkerIcon(Context context, int id) {
        final Drawable vectorDrawable = ContextCompat.getDrawable(context, id);
        // A drawable draws nothing until its bounds are set, so they are set to its intrinsic
        // size, which also sizes the bitmap.
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        final Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /**
     * Get a {@link LatLngBounds} object for a square area around a centre
     * point.
     * @param start     the centre of the area
     * @param halfSide  the distance from the centre to the edge of the square
     * @return a {@link LatLngBounds}
     */
    public final LatLngBounds boundsAround(LatLng start, double halfSide) {
        double distance = halfSide * 1;
        // The four points lie due north, east, south and west of the centre, so the bounds form a
        // square of side twice halfSide around it.
        return new LatLngBounds.Builder()
                .include(destinationPoint(start, distance, 0))
                .include(destinationPoint(start, distance, 90))
                .include(destinationPoint(start, distance, 180))
                .include(destinationPoint(start, distance, 270))
                .build();
    }

    // Half of the visible map width, measured at mid-height, in kilometres.
    public double getSearchRadiusKm() {
        // Needs a non-null map; its only caller checks that first.
        float[] results = new float[1];
        VisibleRegion vr = map.getProjection().getVisibleRegion();
        LatLng farRight = vr.farRight;
        LatLng farLeft = vr.farLeft;
        LatLng nearRight = vr.nearRight;
        LatLng nearLeft = vr.nearLeft;
        // Measures between the midpoints of the left and right edges; distanceBetween writes
        // metres into results[0], e.g. a 8000 m wide view gives 4.0 km.
        Location.distanceBetween(
                (farLeft.latitude + nearLeft.latitude) / 2, farLeft.longitude,
                (farRight.latitude + nearRight.latitude) / 2, farRight.longitude, results);
        return (results[0] / (float)2) / 1000;
    }

    // Great-circle destination from origin after the given distance in metres on the given bearing.
    public final LatLng destinationPoint(LatLng origin, double distance, double bearing) {
        // 6371009 m is the mean Earth radius; dividing by it turns the distance into an angle in
        // radians, e.g. 5000 m gives about 0.000785 rad, near 0.045 degrees.
        final double EARTH_RADIUS_E6 = 6371009;
        double rad = distance / EARTH_RADIUS_E6;
        double bearingRad = Math.toRadians(bearing);

        double latRad = Math.toRadians(origin.latitude);
        double lonRad = Math.toRadians(origin.longitude);
        double cosRad = Math.cos(rad);
        double sinRad = Math.sin(rad);

        double sinLat = Math.sin(latRad);
        double cosLat = Math.cos(latRad);

        // Spherical destination formula: from latitude 47 on bearing 0 with 5000 m, the result is
        // about 47.045 with longitude unchanged.
        double destinationLatSin = (sinLat * cosRad) + (cosLat * sinRad * Math.cos(bearingRad));
        double destinationLat = Math.asin(destinationLatSin);

        double y = Math.sin(bearingRad) * sinRad * cosLat;
        double x = cosRad - (sinLat * destinationLatSin);
        // atan2 gives the longitude change; the sum is not wrapped here, and the LatLng
        // constructor normalises longitude into range.
        double destinationJ = lonRad + Math.atan2(y, x);

        double destinationLatDegree = Math.toDegrees(destinationLat);
        double destinationLonDegree = Math.toDegrees(destinationJ);
        return new LatLng(destinationLatDegree, destinationLonDegree);
    }

    /**
     * Picks one of four fetches: ids and search point give filtered nearby stores, ids alone give
     * filtered stores, a search point alone gives nearby stores, otherwise all stores.
     */
    public final void loadStores(StoreListCallback callback) {
        if (storeIds.size() > 0) {
            if (searchLat != null && searchLong != null) {
                fetchStoresByAttributeNearby(callback, storeIds, searchLat, searchLong, true);
            } else {
                fetchStoresByAttribute(callback, storeIds, true);
            }
        } else {
            if (searchLat != null && searchLong != null) {
                fetchStoresNearby(callback, searchLat, searchLong, true);
            } else {
                fetchAllStores(callback, true);
            }
        }
    }
}
