/*
 * Looks up the device's location through the platform LocationManager and reports it once to a
 * LocationResultCallback. requestLocation tries cached fixes first and only registers for live
 * updates when none exist. Each path that finds a fix ends in onLocationChanged, which unregisters
 * the listener and uses the locationFound flag so that at most one result is sent per instance.
 * checkGpsEnabled separately answers whether the GPS provider is switched on.
 */
package com.norsazo.views.fragments.stores.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.stores.interfaces.GpsStatusCallback;
import com.norsazo.views.fragments.stores.interfaces.LocationResultCallback;

public class CurrentLocationListener implements LocationListener {
	public LocationManager locationManager;

	public LocationResultCallback callback;

	public double latitude;
	public double longitude;

	/**
	 * Set on the first call of onLocationChanged and never cleared, so any later fix, cached or
	 * live, is ignored.
	 */
	public boolean locationFound = false;

	public Context context;

	/**
	 * The manager is fetched here, so context must be non-null and requestLocation can be called
	 * right after construction.
	 */
	public CurrentLocationListener(final Context context, final LocationResultCallback callback) {
		this.context = context;
		this.callback = callback;

		initLocationManager();
	}

	@SuppressLint("MissingPermission")
	public void requestLocation() {
		final Criteria criteria = new Criteria();
		// With an empty Criteria and enabledOnly false, the provider is chosen whether or not it
		// is currently switched on.
		final String bestProvider = locationManager.getBestProvider(criteria, false);

		// When no provider name comes back, the method returns without calling either callback.
		if (bestProvider != null && !bestProvider.equals("")) {
			Location location = this.locationManager.getLastKnownLocation(bestProvider);
			if (location == null) {
				// If location is not available, fall back to the network provider
				// or request a fresh update
				location = this.locationManager.getLastKnownLocation("network");
				if (location == null) {
					// Zero minimum time and distance ask for the next fix as soon as possible;
					// onLocationChanged removes this registration after the first one.
					this.locationManager.requestLocationUpdates(bestProvider, 0, 0, this);
				} else {
					onLocationChanged(location);
				}
			} else {
				onLocationChanged(location);
			}
		}
	}

	/**
	 * Answers synchronously from the GPS provider's on/off state and does not ask the user to
	 * change any setting.
	 */
	public void checkGpsEnabled(final Fragment fragment, final GpsStatusCallback callback) {
		callback.onGpsStatus(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER));
	}

	@Override
	public void onLocationChanged(final Location location) {
		// Runs first so a live request stops after one fix; it also runs when a cached fix was
		// passed in and nothing was registered.
		this.locationManager.removeUpdates(this);

		if (!this.locationFound) {
			this.locationFound = true;
			// A null location still uses up the single result and is reported as unavailable.
			if (location != null) {
				this.latitude = location.getLatitude();
				this.longitude = location.getLongitude();

				// Notify listener about location
				notifyLocationFound();
			} else {
				// Notify listener that no location is available
				notifyLocationFailed();
			}
		}
	}

	public final void initLocationManager() {
		this.locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
	}

	public final void notifyLocationFound() {
		if (this.callback != null) {
			this.callback.onLocationFound(this.latitude, this.longitude);
		}
	}

	public final void notifyLocationFailed() {
		if (this.callback != null) {
			this.callback.onLocationUnavailable();
		}
	}

	@Override
	public void onStatusChanged(final String provider, final int status, final Bundle extras) {
	}

	@Override
	public void onProviderEnabled(final String provider) {
	}

	@Override
	public void onProviderDisabled(final String provider) {
	}
}
