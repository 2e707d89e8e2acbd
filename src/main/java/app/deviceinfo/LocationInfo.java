/*
 * Obtains the device's last known latitude and longitude by trying several location sources in a
 * fixed order and caching the first location found. getInfoProviders hands out a latitude provider
 * and a longitude provider that are inner objects of the same LocationInfo instance, so both call
 * the one synchronized getLastLocation and read a shared cached Location. getLastLocation walks
 * getLocationProviders (fused, passive, GPS, network) and stops at the first non-null result. If
 * all return null it throws and leaves the cache empty, so a later call tries every source again.
 */
package app.deviceinfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import atd.info.BaseInfoProvider;
import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Latitude, longitude for device. Best attempt, not guaranteed to give location.
 */
public final class LocationInfo {

    /**
     * Latitude of the last known location.
     */
    public final class LatitudeInfo extends LocationInfoBase {

        @Override
        public String getKey() {
            return atd.strings.StringDecoder.decode(-125820858637864L);
        }

        @Override
        public Double fetchValue(Context context) throws DeviceInfoException {
            // Throws DeviceInfoException instead of returning null when no source has a location;
            // the coordinate comes from the shared cached Location.
            return getLastLocation(context).getLatitude();
        }
    }

    /**
     * Longitude of the last known location.
     */
    public final class LongitudeInfo extends LocationInfoBase {

        @Override
        public String getKey() {
            return atd.strings.StringDecoder.decode(-125713484455464L);
        }

        @Override
        public Double fetchValue(Context context) throws DeviceInfoException {
            return getLastLocation(context).getLongitude();
        }
    }

    /**
     * Common base of the two coordinate providers; both declare the same single decoded
     * permission.
     */
    public abstract class LocationInfoBase extends BaseInfoProvider {
        /**
         * A private constructor limits subclasses to classes nested inside LocationInfo.
         */
        private LocationInfoBase() {}

        @Override
        public List<String> getRequiredPermissions() {
            return Collections.singletonList(atd.strings.StringDecoder.decode(-126718506802728L));
        }
    }


    /**
     * Shared by both coordinate providers; read and written only inside getLastLocation, under the
     * lock on this LocationInfo instance.
     */
    private Location cachedLocation;

    /**
     * Get the latitude and longitude for device. Best attempt, not guaranteed to achieve.
     *
     * @param context required to determine info
     * @return last known location
     * @throws DeviceInfoException if no provider gives a location
     */
    public synchronized Location getLastLocation(Context context) throws DeviceInfoException {
        // Once set, the cached location is returned for the life of this instance and is never
        // refreshed.
        if (cachedLocation != null) return cachedLocation;
        for (final LocationProvider provider : getLocationProviders()) {
            // The field is written on every attempt, so when all sources fail it ends as null and
            // the next call retries the whole list.
            cachedLocation = provider.getLocation(context);
            if (cachedLocation != null) return cachedLocation;
        }
        throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    public interface LocationProvider {
        Location getLocation(Context context);

    }

    /**
     * Queries the Google Play services fused provider; a missing or mismatched Play services
     * library yields null instead of an error.
     */
    public static final class FusedLocationProvider implements LocationProvider {

        @SuppressLint("MissingPermission")
        @Override
        public Location getLocation(final Context context) {
            try {
                Task<Location> locationTask = LocationServices.getFusedLocationProviderClient(context).getLastLocation();
                // Blocks up to 500 ms; Tasks.await throws IllegalStateException on the main
                // thread, so getLastLocation must run on a worker thread.
                return Tasks.await(locationTask, 500, TimeUnit.MILLISECONDS);
            } catch (NoClassDefFoundError | IncompatibleClassChangeError e) {
                // FusedLocationProvider API is unavailable
                return null;
            } catch (InterruptedException e) {
                // Interruption, task failure and the 500 ms timeout all fall through to the null
                // return, letting the next source be tried.
                atd.strings.StringDecoder.decode(-126452218830376L);
            } catch (ExecutionException e) {
                atd.strings.StringDecoder.decode(-126258945302056L);
            } catch (TimeoutException ignore) {
                atd.strings.StringDecoder.decode(-125975477460520L);
            }
            return null;
        }
    }

    /**
     * Reads the last fix the system LocationManager holds for a decoded provider name, without
     * starting a new request; null if the service or fix is missing.
     */
    public static final class PassiveLocationProvider implements LocationProvider {

        @SuppressLint("MissingPermission")
        @Override
        public Location getLocation(final Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(atd.strings.StringDecoder.decode(-125876693212712L));
            return locationManager != null ? locationManager.getLastKnownLocation(atd.strings.StringDecoder.decode(-125769319030312L)) : null;
        }
    }

    /**
     * Same pattern as the passive source, with another decoded provider name.
     */
    public static final class GpsLocationProvider implements LocationProvider {

        @SuppressLint("MissingPermission")
        @Override
        public Location getLocation(final Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(atd.strings.StringDecoder.decode(-125692009618984L));
            return locationManager != null ? locationManager.getLastKnownLocation(atd.strings.StringDecoder.decode(-125739254259240L)) : null;
        }
    }

    /**
     * Same pattern again, with a third decoded provider name; it is tried last.
     */
    public static final class NetworkLocationProvider implements LocationProvider {

        @SuppressLint("MissingPermission")
        @Override
        public Location getLocation(final Context context) {
            LocationManager locationManager = (LocationManager) context.getSystemService(atd.strings.StringDecoder.decode(-125636175044136L));
            return locationManager != null ? locationManager.getLastKnownLocation(atd.strings.StringDecoder.decode(-125666239815208L)) : null;
        }
    }

    /**
     * New source objects are built on each call; list order sets priority, so the fused source
     * wins whenever it has a location.
     */
    private List<LocationProvider> getLocationProviders() {
        return Arrays.asList(
                new FusedLocationProvider(),
                new PassiveLocationProvider(),
                new GpsLocationProvider(),
                new NetworkLocationProvider());
    }

    /**
     * Both providers are inner objects of this instance, so they share its cache and report
     * coordinates of the same Location.
     */
    public Collection<? extends InfoProvider> getInfoProviders() {
        return Arrays.asList(
                new LatitudeInfo(),
                new LongitudeInfo());
    }

}
