/*
 * Base UI message that holds a message type and a protocol DataType and can be passed between
 * Android components as a Parcelable. fromJson reads the numeric type first and dispatches to the
 * matching subclass, while the JSON constructor is the shared step that each subclass runs through
 * super. The parcel form writes the type as its int value and the protocol as its enum name, then
 * reads them back the same way.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import app.error.ThreeDsException;

import atd.enums.DataType;
import atd.enums.ErrorCode;
import atd.enums.MessageType;
import atd.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class UiMessage extends BaseMessage implements Parcelable {
	private final MessageType messageType;
	private final DataType protocolType;

	public UiMessage(Parcel source) {
		super(source);
		try {
			// A Parcel constructor cannot throw the checked ThreeDsException that a failed lookup
			// raises, so it is rewrapped as a RuntimeException.
			messageType = MessageType.fromValue(source.readInt());
			protocolType = DataType.fromValue(source.readString());
		} catch (ThreeDsException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	public UiMessage(JSONObject jsonObject) throws ThreeDsException {
		super(jsonObject);
		try {
			// Uses getInt directly, so a missing or non-numeric type throws JSONException and
			// becomes DATA_ELEMENT_MISSING.
			messageType = MessageType.fromValue(jsonObject.getInt(StringDecoder.decode(-92393128173096L)));
			protocolType = DataType.fromValue(getRequiredString(jsonObject, StringDecoder.decode(-92401718107688L)));
		} catch (JSONException e) {
			throw new ThreeDsException(StringDecoder.decode(-96649440763432L), e, ErrorCode.DATA_ELEMENT_MISSING);
		}
	}

	public static UiMessage fromJson(JSONObject jsonObject) throws ThreeDsException {
		final MessageType messageType;
		int type;
		try {
			type = jsonObject.getInt(StringDecoder.decode(-92599286603304L));
		} catch (JSONException e) {
			// In this path, a missing or non-numeric type is reported as MESSAGE_RECEIVED_INVALID
			// rather than DATA_ELEMENT_MISSING.
			throw new ThreeDsException(StringDecoder.decode(-92607876537896L), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
		}
		messageType = MessageType.fromValue(type);
		// Both selection types share PairList; a type with no case fails with an unchecked
		// exception whose message includes the numeric type.
		switch (messageType) {
			case SINGLE_SELECT:
			case MULTI_SELECT:
				return new PairList(jsonObject);
			case OUT_OF_BAND:
				return new OutOfBandMessage(jsonObject);
			case HTML_UI:
				return new HtmlUiMessage(jsonObject);
			case SINGLE_TEXT_INPUT:
				return new TextChallengeData(jsonObject);
			default:
				throw new RuntimeException(StringDecoder.decode(-92564926864936L) + type);
		}
	}

	public MessageType getMessageType() {
		return messageType;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Comparing exact classes keeps a subclass from equalling a plain UiMessage, even when the
		// type fields match.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		UiMessage uiMessage = (UiMessage) o;
		if (messageType != uiMessage.messageType) {
			return false;
		}
		return protocolType == uiMessage.protocolType;
	}

	@Override
	public int hashCode() {
		int result = messageType != null ? messageType.hashCode() : 0;
		result = 31 * result + (protocolType != null ? protocolType.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Written after the parent's data; the Parcel constructor reads the values back in this
		// same order.
		dest.writeInt(messageType.getValue());
		dest.writeString(protocolType.name());
	}

	public static final Parcelable.Creator<UiMessage> CREATOR = new Parcelable.Creator<UiMessage>() {
		@Override
		public UiMessage createFromParcel(Parcel source) {
			return new UiMessage(source);
		}

		@Override
		public UiMessage[] newArray(int size) {
			return new UiMessage[size];
		}
	};
}
