/*
 * Parses a challenge response from JSON on top of ResponseMessage. It reads a required result code
 * and a protocol DataType, and then, depending on whether that type is structured, reads the
 * render option, the message type and a UiMessage. Any JSONException from a missing or malformed
 * element becomes a ThreeDsException with DATA_ELEMENT_MISSING.
 */
package app.message;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ThreeDsException;

import atd.enums.DataType;
import atd.enums.ErrorCode;
import atd.enums.MessageType;
import atd.enums.RenderOption;
import atd.strings.StringDecoder;

public final class ChallengeResponse extends ResponseMessage {
	private final UiMessage uiMessage;
	private final RenderOption challengeInfo;
	private final int resultCode;
	private final DataType protocol;
	private final MessageType messageType;

	public ChallengeResponse(JSONObject jsonObject) throws ThreeDsException {
		super(jsonObject);
		try {
			resultCode = getRequiredInt(jsonObject, StringDecoder.decode(-96417512529448L));
			// protocol must be read first, because the next three fields choose their key and
			// reader from protocol.isStructured().
			protocol = DataType.fromValue(getRequiredString(jsonObject, StringDecoder.decode(-96353088020008L)));
			challengeInfo = RenderOption.fromValue(protocol.isStructured()
					? getRequiredValue(jsonObject, StringDecoder.decode(-96340203118120L))
					: getRequiredString(jsonObject, StringDecoder.decode(-96219944033832L)));
			messageType = MessageType.fromValue(protocol.isStructured()
					? getRequiredString(jsonObject, StringDecoder.decode(-96168404426280L))
					: getRequiredValue(jsonObject, StringDecoder.decode(-96176994360872L)));
			// Only structured protocols carry UI content; otherwise uiMessage stays null, and
			// callers of getUiMessage must allow for that.
			uiMessage = protocol.isStructured()
					? UiMessage.fromJson(jsonObject)
					: null;
		} catch (JSONException e) {
			throw new ThreeDsException(StringDecoder.decode(-96082505080360L), e, ErrorCode.DATA_ELEMENT_MISSING);
		}
	}

	public UiMessage getUiMessage() {
		return uiMessage;
	}

	public String getChallengeInfo() {
		return challengeInfo.getValue();
	}

	@Override
	public String getOptionalString(JSONObject jsonObject, String jsonKey) throws ThreeDsException, JSONException {
		return readOptionalString(jsonObject, jsonKey);
	}

	public int getResultCode() {
		return resultCode;
	}

	public boolean isEncrypted() {
		return protocol.isEncrypted();
	}

	/**
	 * Always final, so AuthRequestTask rejects this response unless it arrived encrypted.
	 */
	@Override
	public boolean isFinal() {
		return true;
	}
}
