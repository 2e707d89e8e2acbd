package atd.enums;

import app.error.ThreeDsException;

/**
 * How the challenge is shown: in the SDK's own views or as HTML.
 */
public enum RenderOption {
    NATIVE("01"),
    HTML("02");

    private final String value;

    RenderOption(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matches the two-digit code exactly. "01" gives NATIVE, while "1" or null throws
     * DATA_ELEMENT_INVALID_FORMAT.
     */
    public static RenderOption fromValue(String value) throws ThreeDsException {
        for (RenderOption option : values()) {
            if (option.value.equals(value)) {
                return option;
            }
        }
        throw new ThreeDsException(value, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
    }
}
