/*
 * Receives whether GPS or the location settings are satisfied, as one boolean.
 */
package com.norsazo.views.fragments.stores.interfaces;

public interface GpsStatusCallback {
	void onGpsStatus(boolean gpsEnabled);
}
