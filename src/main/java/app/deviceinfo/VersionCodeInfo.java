package app.deviceinfo;

import android.content.Context;
import android.os.Build;

import atd.info.DeviceInfoException;
import atd.info.InfoProvider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

/**
 * OS version code.
 */
public final class VersionCodeInfo implements InfoProvider {

    private final static String versionKey = atd.strings.StringDecoder.decode(-125434311581224L);

    @Override
    public String getKey() {
        return atd.strings.StringDecoder.decode(-125563160600104L);
    }

    /**
     * Version key to string value.
     *
     * @return formatted version code name, release and SDK level
     * @throws DeviceInfoException if no version code field matches the SDK level
     */
    @Override
    public String getValue(Context context) throws DeviceInfoException {
        // getFields returns public constants in no guaranteed order. If several names share the
        // SDK value, which name is reported is not fixed.
        for (final Field field : Build.VERSION_CODES.class.getFields()) {
            String fieldName = field.getName();
            // Only the static fields are version codes; Robolectric adds an instance field to the class.
            if (!Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                // A null target works because the VERSION_CODES fields are static.
                int fieldValue = field.getInt(null);
                // This returns the first field equal to the running SDK level, formatted with the
                // name, release and level.
                if (fieldValue == Build.VERSION.SDK_INT) {
                    return String.format(Locale.US,
                            atd.strings.StringDecoder.decode(-125593225371176L),
                            fieldName, Build.VERSION.RELEASE, fieldValue);
                }
            } catch (IllegalAccessException e) {
                // we were not granted access, which is rare, but keep trying
            }
        }
        // No readable field matched the SDK level.
        throw new DeviceInfoException(DeviceInfoException.Reason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

}
