/*
 * Maps the four-letter messageType value of a protocol message to a constant.
 */
package atd.enums;

/**
 * The message type field of a protocol message.
 */
public enum ProtocolMessageType {
    CHALLENGE_REQUEST("CReq"),
    CHALLENGE_RESPONSE("CRes"),
    ERROR("Erro");

    private final String value;

    ProtocolMessageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns null for an unknown or null value instead of throwing, so callers must check. The
     * match is case-sensitive, so "cres" is not CHALLENGE_RESPONSE.
     */
    public static ProtocolMessageType fromValue(String value) {
        for (ProtocolMessageType type : values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        return null;
    }
}
