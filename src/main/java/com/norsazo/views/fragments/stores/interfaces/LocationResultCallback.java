/*
 * Receives coordinates in degrees, or a notice that none could be found.
 */
package com.norsazo.views.fragments.stores.interfaces;

public interface LocationResultCallback {
	void onLocationFound(double latitude, double longitude);

	void onLocationUnavailable();
}
