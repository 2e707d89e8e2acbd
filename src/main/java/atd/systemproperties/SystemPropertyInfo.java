package atd.systemproperties;

import android.content.Context;

import atd.info.FlaggedInfoProvider;

/**
 * Reads one property of the runtime by name; null when it is not set.
 */
public final class SystemPropertyInfo extends FlaggedInfoProvider {

    private final String propertyName;

    public SystemPropertyInfo(String key, String propertyName) {
        super(key);
        this.propertyName = propertyName;
    }

    @Override
    public Object getValue(Context context) {
        // These are Java runtime properties, not Android system properties; an unknown name gives
        // null.
        return System.getProperty(propertyName);
    }
}
