/*
 * Checks whether device location settings meet a location request and reports through
 * GpsStatusCallback when they do. It first asks LocationManager whether the GPS provider is on.
 * Only when it is off does it send the prebuilt request to the Play Services SettingsClient, which
 * either reports success or, for a resolvable failure, opens the system dialog from the fragment.
 * On that path the context must be an Activity, because the listeners are bound to it.
 */
package com.norsazo.views.fragments.stores.utils;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.stores.interfaces.GpsStatusCallback;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;

/*
Class to handle setting check for GooglePlayServices;
Performs check to find out if location setting are satisfied; i.e, if location services are enabled
 */
public class LocationSettingsChecker{

	public Context context;

	public LocationRequest locationRequest;
	public LocationSettingsRequest settingsRequest;
	public SettingsClient settingsClient;

	public LocationManager locationManager;

	public LocationSettingsChecker(final Context context) {
		this.context = context;
		this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.settingsClient = LocationServices.getSettingsClient(this.context);
		this.locationRequest = LocationRequest.create();

		// Config static properties
		this.locationRequest.setPriority(100);
		// Intervals are in milliseconds: updates every 10 seconds, and no faster than every 2
		// seconds.
		this.locationRequest.setInterval(10000);
		this.locationRequest.setFastestInterval(2000);

		// Configure location builder
		LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(this.locationRequest);
		this.settingsRequest = builder.build();
		builder.setAlwaysShow(true);
	}

	/**
	 * Reaching this listener means the request's settings are satisfied, so true is reported.
	 */
	public static void notifySettingsSatisfied(final GpsStatusCallback callback, final LocationSettingsResponse result) {
		if (callback != null) {
			callback.onGpsStatus(true);
		}
	}

	public static void handleResolutionError(final Fragment fragment, final Exception e) {
		int statusCode = ((ApiException) e).getStatusCode();
		// Status 6: the settings can be resolved by the user through a dialog
		if (statusCode == 6) {
			try {
				// The outcome returns to the fragment's activity-result handling with request code
				// 999; this class sends no GpsStatusCallback on this path, nor for other status
				// codes or a SendIntentException.
				fragment.startIntentSenderForResult(((ResolvableApiException) e).getResolution().getIntentSender(), 999, null, 0, 0, 0, null);
			} catch (IntentSender.SendIntentException sendIntentException) {
			}
		}
	}

	public void checkLocationSettings(final Fragment fragment, final GpsStatusCallback callback) {
		final boolean isGpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		if (isGpsEnabled) {
			// GPS is already satisfied
			if (callback != null) {
				callback.onGpsStatus(true);
			}
		} else {
			// Listeners bound to the Activity are removed when it stops, so a result arriving
			// after that calls nothing.
			this.settingsClient.checkLocationSettings(this.settingsRequest)
					.addOnSuccessListener((Activity) this.context, result -> {
						notifySettingsSatisfied(callback, result);
					})
					.addOnFailureListener((Activity) this.context, (exception) -> {
						handleResolutionError(fragment, exception);
					});
		}
	}
}
