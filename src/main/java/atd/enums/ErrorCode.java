/*
 * Maps each protocol error to the code string that an error message carries; getCode gives, for
 * example, "203" for DATA_ELEMENT_INVALID_FORMAT.
 */
package atd.enums;

/**
 * Protocol error codes, as an error message reports them.
 */
public enum ErrorCode {
    MESSAGE_RECEIVED_INVALID("101"),
    MESSAGE_VERSION_NOT_SUPPORTED("102"),
    DATA_ELEMENT_MISSING("201"),
    DATA_ELEMENT_INVALID_FORMAT("203"),
    TRANSACTION_ID_NOT_RECOGNIZED("301"),
    DATA_DECRYPTION_FAILURE("302"),
    TRANSACTION_TIMED_OUT("402"),
    SYSTEM_CONNECTION_FAILURE("405");

    private final String code;

    ErrorCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
