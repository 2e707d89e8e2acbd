/*
 * Gets the user's location and checks location settings, choosing between Google Play Services and
 * the platform LocationManager each time either method runs. With Play Services,
 * startLocationLookup reads the fused provider's last location and, when that is missing, asks for
 * one fresh update whose first result goes to the listener. Without Play Services the work passes
 * to a CurrentLocationListener that shares the same listener. fetchLocation chooses the settings
 * check the same way, and latitude and longitude hold the fused coordinates before they are passed
 * on.
 */
package com.norsazo.views.fragments.stores.utils;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.stores.helpers.CurrentLocationListener;
import com.norsazo.views.fragments.stores.interfaces.GpsStatusCallback;
import com.norsazo.views.fragments.stores.interfaces.LocationResultCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

/*
 Class to fetch location details.
 Location is fetched using GooglePlayServices if it is available, otherwise location is fetched from first available source.
 */

public class LocationFetcher {

    public Context context;
    public LocationResultCallback listener;

    public FusedLocationProviderClient fusedClient;

    /**
     * Built in initClients with the same listener, so both paths report through one callback.
     */
    public CurrentLocationListener gpsLocator;

    /**
     * Guards only the fresh-update path; once true, later results still overwrite the coordinates
     * but notify nobody.
     */
    public boolean locationReceived = false;

    public double latitude;
    public double longitude;

    public LocationFetcher(final Context context, final LocationResultCallback listener) {
        this.context = context;
        this.listener = listener;

        initClients();
    }

    /**
     * Reports through GpsStatusCallback; with Play Services and GPS off, a resolvable failure
     * opens a settings dialog instead and this callback receives nothing.
     */
    public void fetchLocation(final Fragment fragment, final GpsStatusCallback callback) {
        boolean playServicesAvailable = isPlayServicesAvailable(this.context);
        if (playServicesAvailable) {
            LocationSettingsChecker settingsChecker = new LocationSettingsChecker(this.context);
            settingsChecker.checkLocationSettings(fragment, callback);
        } else {
            this.gpsLocator.checkGpsEnabled(fragment, callback);
        }
    }

    public void startLocationLookup() {
        // Use the fused provider when Play Services is available, otherwise the platform location manager
        boolean playServicesAvailable = isPlayServicesAvailable(this.context);
        if (playServicesAvailable) {
            // The complete listener fires on failure as well as success, so onLastLocation has to
            // handle both.
            this.fusedClient.getLastLocation().addOnCompleteListener((task) -> {
                onLastLocation(task);
            });
        } else {
            this.gpsLocator.requestLocation();
        }
    }

    public boolean isPlayServicesAvailable(final Context context) {
        // 0 means Play Services is available
        return com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0;
    }

    public final void initClients() {
        this.fusedClient = LocationServices.getFusedLocationProviderClient(this.context);
        this.gpsLocator = new CurrentLocationListener(this.context, this.listener);
    }

    private void onLastLocation(Task task) {
        // A failed task or a null last location, for example on a fresh device, leads to a request for a new fix.
        final Location lastKnownLocation = task.isSuccessful() ? (Location) task.getResult() : null;
        if (lastKnownLocation == null) {
            requestNewLocation();
        } else {
            // Store coordinates
            this.latitude = lastKnownLocation.getLatitude();
            this.longitude = lastKnownLocation.getLongitude();

            // Notify listener about location
            notifyLocation();
        }
    }

    public final void requestNewLocation() {
        // A single update with zero intervals is asked for, so the fix is delivered as soon as the
        // provider has one.
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(100);
        locationRequest.setInterval(0);
        locationRequest.setFastestInterval(0);
        locationRequest.setNumUpdates(1);

        this.fusedClient = LocationServices.getFusedLocationProviderClient(this.context);
        // Results are delivered on the looper of the thread that makes this call.
        this.fusedClient.requestLocationUpdates(locationRequest, this.locationCallback, Looper.myLooper());
    }

    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            final Location lastLocation = locationResult.getLastLocation();
            LocationFetcher.this.latitude = lastLocation.getLatitude();
            LocationFetcher.this.longitude = lastLocation.getLongitude();

            if (!locationReceived) {
                // Notify listener about location
                locationReceived = true;
                onLocationReady(LocationFetcher.this);
            }
        }
    };

    public static void onLocationReady(final LocationFetcher locationFetcher) {
        locationFetcher.notifyLocation();
    }

    /**
     * Reads the stored fields, so latitude and longitude must be set before this runs; with no
     * listener nothing happens.
     */
    public final void notifyLocation() {
        if (this.listener != null) {
            this.listener.onLocationFound(this.latitude, this.longitude);
        }
    }
}
