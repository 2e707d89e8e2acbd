/*
 * Parses an error response from JSON and requires five string elements: an error code, message
 * version, description, detail and a transaction id. If any of them is missing, the constructor
 * throws a ThreeDsException with DATA_ELEMENT_MISSING, and no partial instance is left behind.
 */
package app.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ThreeDsException;

import atd.enums.ErrorCode;
import atd.strings.StringDecoder;

public class ErrorResponse extends ResponseMessage {
	private final String errorCode;
	private final String messageVersion;
	private final String errorDescription;
	private final String errorDetail;
	private final String threeDsTransactionId;

	public ErrorResponse(JSONObject jsonObject) throws ThreeDsException {
		super(jsonObject);
		try {
			this.errorCode = getRequiredString(jsonObject, StringDecoder.decode(-95644418416168L));
			this.messageVersion = getRequiredString(jsonObject, StringDecoder.decode(-95549929135656L));
			this.errorDescription = getRequiredString(jsonObject, StringDecoder.decode(-95485504626216L));
			this.errorDetail = getRequiredString(jsonObject, StringDecoder.decode(-95412490182184L));
			this.threeDsTransactionId = getRequiredString(jsonObject, StringDecoder.decode(-95429670051368L));
		} catch (JSONException e) {
			throw new ThreeDsException(StringDecoder.decode(-95270756261416L), e, ErrorCode.DATA_ELEMENT_MISSING);
		}
	}

	public String getErrorCode() {
		return errorCode;
	}

	/**
	 * Unlike ChallengeResponse, optional strings here are read with readOptionalValue rather than
	 * readOptionalString.
	 */
	@Override
	public String getOptionalString(JSONObject jsonObject, String jsonKey) throws ThreeDsException {
		return readOptionalValue(jsonObject, jsonKey);
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public String getErrorDetail() {
		return errorDetail;
	}

	/**
	 * Not final, so AuthRequestTask accepts this response even when it comes in an unencrypted
	 * JSON body.
	 */
	@Override
	public boolean isFinal() {
		return false;
	}
}
