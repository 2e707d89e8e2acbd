package atd.config;

/**
 * The SDK's own settings: where it keeps what it stores on the device.
 */
public final class ThreeDsConfig {

    /**
     * One shared instance, so every caller gets the same preferences name.
     */
    private static final ThreeDsConfig INSTANCE = new ThreeDsConfig("threeds2_sdk");

    private final String preferencesName;

    private ThreeDsConfig(String preferencesName) {
        this.preferencesName = preferencesName;
    }

    public static ThreeDsConfig get() {
        return INSTANCE;
    }

    public String getPreferencesName() {
        return preferencesName;
    }
}
