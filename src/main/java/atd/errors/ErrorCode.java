package atd.errors;

import com.adyen.threeds2.exception.SDKRuntimeException;

/**
 * SDK failures that end the current operation; each one becomes an SDKRuntimeException.
 */
public enum ErrorCode {
    DEVICE_DATA_FAILURE("1001"),
    CRYPTO_FAILURE("1002");

    private final String code;

    ErrorCode(String code) {
        this.code = code;
    }

    public SDKRuntimeException toException() {
        return toException(null);
    }

    public SDKRuntimeException toException(Throwable cause) {
        // Passes the constant's name and its code. A null cause is allowed, as toException() uses
        // it.
        return new SDKRuntimeException(name(), code, cause);
    }
}
