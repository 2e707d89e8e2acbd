/*
 * Maps the numeric UI type of a challenge screen to a constant. fromValue accepts the number or
 * its decimal string, and throws ThreeDsException with DATA_ELEMENT_INVALID_FORMAT for any unknown
 * value.
 */
package atd.enums;

import app.error.ThreeDsException;

/**
 * The kind of challenge screen (the ACS UI type).
 */
public enum MessageType {
    SINGLE_TEXT_INPUT(1),
    SINGLE_SELECT(2),
    MULTI_SELECT(3),
    OUT_OF_BAND(4),
    HTML_UI(5);

    private final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MessageType fromValue(int value) throws ThreeDsException {
        for (MessageType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new ThreeDsException(String.valueOf(value), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
    }

    public static MessageType fromValue(String value) throws ThreeDsException {
        try {
            // "05" parses to 5 and gives HTML_UI. "7" parses but matches no constant, so the int
            // overload throws. Null or non-digit text throws NumberFormatException, which is
            // wrapped here with the original text.
            return fromValue(Integer.parseInt(value));
        } catch (NumberFormatException e) {
            throw new ThreeDsException(value, e, ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
        }
    }
}
