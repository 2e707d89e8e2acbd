/*
 * Authentication request of type CHALLENGE_REQUEST that can carry one extra validated field and a
 * separate challenge message version. Its JSON starts from the parent's output, adds the field's
 * key-value pair when the field is present, and then adds the version under a decoded key.
 */
package app.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.field.ValidatedField;

import atd.enums.ProtocolMessageType;
import atd.protocol.ContentTypes;
import atd.strings.StringDecoder;

public final class ChallengeRequest extends AuthenticationRequest {
	@SuppressWarnings("rawtypes")
	private final ValidatedField challengeData;

	private final String messageVersion;

	public ChallengeRequest(
			String sdkTransactionId,
			String serverTransactionId,
			String acsTransactionId,
			String messageVersion,
			String referenceNumber
	) {
		// Short form that leaves both the challenge data and the challenge message version null.
		this(sdkTransactionId, serverTransactionId, acsTransactionId, messageVersion, referenceNumber, null, null);
	}

	@SuppressWarnings("rawtypes")
	public ChallengeRequest(
			String sdkTransactionId,
			String serverTransactionId,
			String acsTransactionId,
			String messageVersion,
			String referenceNumber,
			ValidatedField challengeData,
			String challengeMessageVersion
	) {
		super(ProtocolMessageType.CHALLENGE_REQUEST, sdkTransactionId, serverTransactionId, acsTransactionId, messageVersion, referenceNumber);
		this.challengeData = challengeData;
		this.messageVersion = challengeMessageVersion;
	}

	@Override
	public JSONObject toJson() throws JSONException {
		JSONObject pairs = super.toJson();
		if (challengeData != null) {
			pairs = ContentTypes.putPair(pairs, challengeData.getPair());
		}
		String key = StringDecoder.decode(-96597901155880L);

		// putOpt leaves the key out entirely when messageVersion is null, so requests built with
		// the short constructor carry no such entry.
		return pairs.putOpt(key, messageVersion);
	}

	/**
	 * AuthRequestTask relies on this true result to encrypt the body and send it with the JOSE
	 * content type.
	 */
	@Override
	public boolean isChallengeRequest() {
		return true;
	}

	@SuppressWarnings("rawtypes")
	public ValidatedField getChallengeData() {
		return challengeData;
	}
}
