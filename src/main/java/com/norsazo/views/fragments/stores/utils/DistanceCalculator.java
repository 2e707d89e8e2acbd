package com.norsazo.views.fragments.stores.utils;

/**
 * Great-circle distance from two coordinate pairs using the spherical law of cosines.
 */
public class DistanceCalculator {

	public static double toRadians(double x) {
		return x * Math.PI / 180;
	}

	public static double toDegrees(double y) {
		return y * 180 / Math.PI;
	}

	public static double distanceBetween(double lat1, double lon1, double lat2, double lon2, String unit) {
		double theta = lon1 - lon2;
		double dist = Math.sin(toRadians(lat1)) * Math.sin(toRadians(lat2))
				+ Math.cos(toRadians(lat1)) * Math.cos(toRadians(lat2)) * Math.cos(toRadians(theta));
		// Rounding can push the cosine just past 1 for near-identical points; it is capped at 1 so
		// that acos gives 0 rather than NaN.
		dist = Math.acos(Math.min(dist, 1));
		dist = toDegrees(dist);
		// Each degree of arc is 60 nautical miles, and times 1.1515 gives statute miles; 1 degree
		// gives 69.09 miles.
		dist = dist * 60 * 1.1515;

		// Unit Km
		if (unit.equalsIgnoreCase("K")) {
			dist = dist * 1.609344;
		}

		// Unit Nautical Miles
		else if (unit.equalsIgnoreCase("N")) {
			dist = dist * 0.8684;
		}

		// Unit Metres
		else if (unit.equalsIgnoreCase("me")) {
			dist = dist * 1609.34;
		}
		// Rounded to two decimals, so 3.14159 becomes 3.14; any unit other than K, N or me stays
		// in miles.
		dist = (double) Math.round(dist * 100) / 100;
		return dist;
	}
}
