/*
 * Builds the JSON body of a message sent to the ACS from six fixed values: the type, the version,
 * three transaction ids and the counter. toJson writes them under the same keys that
 * ResponseMessage reads back. getExpectedResultCode turns the counter into the number that an
 * answer is matched against.
 */
package app.message;

import org.json.JSONException;
import org.json.JSONObject;

import atd.enums.ProtocolMessageType;
import atd.protocol.JsonPayload;

/**
 * A message to the ACS. The reference number is the SDK's message counter, which the answer's
 * counter must equal.
 */
public class AuthenticationRequest implements JsonPayload {
    static final String COUNTER = "sdkCounterStoA";

    private final ProtocolMessageType protocolMessageType;
    private final String sdkTransactionId;
    private final String threeDsServerTransactionId;
    private final String acsTransactionId;
    private final String messageVersion;
    private final String referenceNumber;

    public AuthenticationRequest(ProtocolMessageType protocolMessageType, String sdkTransactionId, String threeDsServerTransactionId,
            String acsTransactionId, String messageVersion, String referenceNumber) {
        this.protocolMessageType = protocolMessageType;
        this.sdkTransactionId = sdkTransactionId;
        this.threeDsServerTransactionId = threeDsServerTransactionId;
        this.acsTransactionId = acsTransactionId;
        this.messageVersion = messageVersion;
        this.referenceNumber = referenceNumber;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        // The keys come from ResponseMessage, so sent and received messages spell them alike. The
        // type is written as its wire value, for example "CReq" for CHALLENGE_REQUEST. The counter
        // stays the string it was given, such as "0".
        return new JSONObject()
                .put(ResponseMessage.MESSAGE_TYPE, protocolMessageType.getValue())
                .put(ResponseMessage.MESSAGE_VERSION, messageVersion)
                .put(ResponseMessage.SDK_TRANSACTION_ID, sdkTransactionId)
                .put(ResponseMessage.SERVER_TRANSACTION_ID, threeDsServerTransactionId)
                .put(ResponseMessage.ACS_TRANSACTION_ID, acsTransactionId)
                .put(COUNTER, referenceNumber);
    }

    /**
     * False for this base message; a subclass that is a challenge request can override it.
     */
    public boolean isChallengeRequest() {
        return false;
    }

    public int getExpectedResultCode() {
        // Parses the counter as a decimal int, so "1" gives 1. A counter that is not a number
        // throws NumberFormatException here, not when the request is built.
        return Integer.parseInt(referenceNumber);
    }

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
