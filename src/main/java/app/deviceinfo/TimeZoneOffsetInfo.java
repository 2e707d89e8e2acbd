/*
 * Reports the default time zone's raw offset from UTC in whole minutes, as a string, under a
 * decoded key.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Raw time zone offset in minutes.
 */
public final class TimeZoneOffsetInfo implements InfoProvider {

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-129132278423080L);
    }

    @Override
    public String getValue(Context context) {
        // Raw offset ignores daylight saving. Example: 19800000 ms gives 330; TimeUnit.convert
        // truncates toward zero, so -12600000 ms gives -210.
        int timeZoneOffsetInMilli = TimeZone.getDefault().getRawOffset();
        return String.valueOf(TimeUnit.MINUTES.convert(timeZoneOffsetInMilli, TimeUnit.MILLISECONDS));
    }

}
