package atd.enums;

import app.error.ThreeDsException;

/**
 * A Y/N indicator. In a challenge response it tells whether the challenge is complete: N means
 * another screen follows, so the response carries its UI.
 */
public enum DataType {
    Y,
    N;

    /**
     * Case-sensitive match of "Y" or "N". Null or anything else throws
     * DATA_ELEMENT_INVALID_FORMAT.
     */
    public static DataType fromValue(String value) throws ThreeDsException {
        for (DataType type : values()) {
            if (type.name().equals(value)) {
                return type;
            }
        }
        throw new ThreeDsException(value, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
    }

    public boolean isStructured() {
        return this == N;
    }

    public boolean isEncrypted() {
        return this == Y;
    }
}
