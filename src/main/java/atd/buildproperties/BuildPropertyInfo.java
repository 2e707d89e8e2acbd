package atd.buildproperties;

import android.content.Context;
import android.os.Build;

import atd.info.FlaggedInfoProvider;

/**
 * Reads one public field of Build by name; null when Build has no such field.
 */
public final class BuildPropertyInfo extends FlaggedInfoProvider {

    private final String fieldName;

    public BuildPropertyInfo(String key, String fieldName) {
        super(key);
        this.fieldName = fieldName;
    }

    @Override
    public Object getValue(Context context) {
        try {
            // Static field, so get takes null. A field whose value is null becomes the string
            // "null", not null.
            return String.valueOf(Build.class.getField(fieldName).get(null));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
    }
}
