package atd.info;

/**
 * A parameter that could not be read; the collector records its reason code instead of a value.
 */
public final class DeviceInfoException extends Exception {

    /**
     * These codes are what the collector records, so changing one changes the recorded data.
     */
    public enum Reason {
        MARKET_OR_REGIONAL_RESTRICTION("RE01"),
        UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED("RE02"),
        PERMISSION_NOT_GRANTED("RE03"),
        PARAMETER_NULL_OR_BLANK("RE04");

        private final String code;

        Reason(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final Reason reason;

    public DeviceInfoException(Reason reason, Throwable cause) {
        // The message is the enum name, for example "PERMISSION_NOT_GRANTED".
        super(reason.name(), cause);
        this.reason = reason;
    }

    public String getErrorCode() {
        return reason.getCode();
    }
}
