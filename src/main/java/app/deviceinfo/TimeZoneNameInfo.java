/*
 * Reports the long standard-time display name of the JVM's default time zone, in US English
 * whatever the device language, under a decoded key.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Time zone display name.
 */
public final class TimeZoneNameInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-129239652605480L);
    }

    @Override
    public String getValue(Context context) {
        return TimeZone.getDefault().getDisplayName(Locale.US);
    }

}
