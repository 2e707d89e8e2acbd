/*
 * Reports the first locale of the context's current configuration as a BCP 47 language tag under a
 * decoded key.
 */
package app.deviceinfo;

import android.content.Context;

import atd.info.InfoProvider;

/**
 * Device locale.
 */
public final class LocaleInfo implements InfoProvider {

    private final static String localeKey = atd.strings.StringDecoder.decode(-126658377260584L);

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-126774341377576L);
    }

    @Override
    public String getValue(Context context) {
        // Only index 0, the top-priority locale, is used; Configuration.getLocales() exists from
        // API 24.
        return context.getResources().getConfiguration().getLocales().get(0).toLanguageTag();
    }

}
