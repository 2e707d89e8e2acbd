package atd.settings;

import android.content.Context;
import android.provider.Settings;

import atd.info.FlaggedInfoProvider;

/**
 * Reads one setting by name, from the secure table first and then the global one; null when
 * neither holds it.
 */
public final class SettingInfo extends FlaggedInfoProvider {

    private final String settingName;

    public SettingInfo(String key, String settingName) {
        super(key);
        this.settingName = settingName;
    }

    @Override
    public Object getValue(Context context) {
        // Secure wins when both tables hold the name.
        String value = Settings.Secure.getString(context.getContentResolver(), settingName);
        // An empty string in Secure is returned as it is; only null falls through to Global.
        return value != null ? value : Settings.Global.getString(context.getContentResolver(), settingName);
    }
}
