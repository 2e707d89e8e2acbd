/*
 * Parses a message received from the ACS. fromJson reads messageType and builds a
 * ChallengeResponse for "CRes" or an ErrorResponse for "Erro", and throws for any other type. The
 * constructor then reads the type, the version and the three transaction ids through
 * getOptionalString, which each subclass defines. A JSONException becomes a ThreeDsException with
 * MESSAGE_RECEIVED_INVALID.
 */
package app.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ThreeDsException;

import atd.enums.ErrorCode;
import atd.enums.ProtocolMessageType;

/**
 * A message from the ACS: its type, version and the three transaction ids, read through the
 * subclass's optional-field reader.
 */
public abstract class ResponseMessage extends BaseMessage {
    /**
     * These keys are shared with AuthenticationRequest, so outgoing and incoming messages name
     * their fields alike.
     */
    static final String MESSAGE_TYPE = "messageType";
    static final String MESSAGE_VERSION = "messageVersion";
    static final String SERVER_TRANSACTION_ID = "threeDSServerTransID";
    static final String SDK_TRANSACTION_ID = "sdkTransID";
    static final String ACS_TRANSACTION_ID = "acsTransID";

    private final ProtocolMessageType protocolMessageType;
    private final String messageVersion;
    private final String threeDsServerTransactionId;
    private final String sdkTransactionId;
    private final String acsTransactionId;

    protected ResponseMessage(JSONObject jsonObject) throws ThreeDsException {
        super(jsonObject);
        try {
            // An unknown or absent type gives null here rather than an exception.
            protocolMessageType = ProtocolMessageType.fromValue(getOptionalString(jsonObject, MESSAGE_TYPE));
            messageVersion = getOptionalString(jsonObject, MESSAGE_VERSION);
            threeDsServerTransactionId = getOptionalString(jsonObject, SERVER_TRANSACTION_ID);
            sdkTransactionId = getOptionalString(jsonObject, SDK_TRANSACTION_ID);
            acsTransactionId = getOptionalString(jsonObject, ACS_TRANSACTION_ID);
        } catch (JSONException e) {
            // Keeps the JSONException's message and cause, so the failing key stays visible.
            throw new ThreeDsException(e.getMessage(), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }
    }

    public static ResponseMessage fromJson(JSONObject jsonObject) throws ThreeDsException {
        // optString gives "" for a missing type, which matches no value. A message without
        // messageType therefore ends in the exception below, with an empty message.
        ProtocolMessageType type = ProtocolMessageType.fromValue(jsonObject.optString(MESSAGE_TYPE));
        if (type == ProtocolMessageType.CHALLENGE_RESPONSE) {
            return new ChallengeResponse(jsonObject);
        }
        if (type == ProtocolMessageType.ERROR) {
            return new ErrorResponse(jsonObject);
        }
        throw new ThreeDsException(jsonObject.optString(MESSAGE_TYPE), ErrorCode.MESSAGE_RECEIVED_INVALID);
    }

    public abstract boolean isFinal();

    /**
     * Each subclass decides whether a missing key is an error. The constructor calls this before
     * the subclass's own constructor body has run, so an override must not depend on the
     * subclass's fields.
     */
    public abstract String getOptionalString(JSONObject jsonObject, String jsonKey) throws ThreeDsException, JSONException;

    public ProtocolMessageType getProtocolMessageType() {
        return protocolMessageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getThreeDsServerTransactionId() {
        return threeDsServerTransactionId;
    }

    public String getSdkTransactionId() {
        return sdkTransactionId;
    }

    public String getAcsTransactionId() {
        return acsTransactionId;
    }
}
