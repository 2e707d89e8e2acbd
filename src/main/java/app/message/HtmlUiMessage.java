/*
 * UI message for HTML content that holds a content string and a template string on top of
 * UiMessage's type fields. It can be built from JSON, where both strings are required and then
 * checked with ArgumentValidator. It can also be restored from a Parcel, where the fields are read
 * back in the order writeToParcel writes them. equals and hashCode extend the parent versions with
 * both strings.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ThreeDsException;

import atd.enums.ErrorCode;
import atd.strings.StringDecoder;
import atd.validation.ArgumentValidator;

public final class HtmlUiMessage extends UiMessage {
	private final String htmlContent;
	private final String htmlTemplate;

	/**
	 * The read order must match writeToParcel: parent data first, then content, then template.
	 */
	public HtmlUiMessage(Parcel source) {
		super(source);
		this.htmlContent = source.readString();
		this.htmlTemplate = source.readString();
	}

	public HtmlUiMessage(JSONObject jsonObject) throws ThreeDsException {
		super(jsonObject);
		try {
			// Content is read with getRequiredString, but the template is read with
			// getRequiredValue.
			htmlContent = getRequiredString(jsonObject, StringDecoder.decode(-95120432406056L));
			htmlTemplate = getRequiredValue(jsonObject, StringDecoder.decode(-95154792144424L));
		} catch (JSONException e) {
			throw new ThreeDsException(StringDecoder.decode(-95090367634984L), e, ErrorCode.DATA_ELEMENT_MISSING);
		}
		// Validation runs only after both values are read; a rejected value turns its
		// IllegalArgumentException message into a DATA_ELEMENT_INVALID_FORMAT error.
		try {
			ArgumentValidator.check(htmlContent);
			ArgumentValidator.check(htmlTemplate);
		} catch (IllegalArgumentException e) {
			throw new ThreeDsException(e.getMessage(), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
		}
	}

	public String getHtmlContent() {
		return htmlContent;
	}

	public String getHtmlTemplate() {
		return htmlTemplate;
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
		if (!(o instanceof HtmlUiMessage)) {
			return false;
		}
		// The parent check compares runtime classes, message type and protocol type.
		if (!super.equals(o)) {
			return false;
		}
		HtmlUiMessage that = (HtmlUiMessage) o;
		if (htmlContent != null ? !htmlContent.equals(that.htmlContent) : that.htmlContent != null) {
			return false;
		}
		return htmlTemplate != null ? htmlTemplate.equals(that.htmlTemplate) : that.htmlTemplate == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (htmlContent != null ? htmlContent.hashCode() : 0);
		result = 31 * result + (htmlTemplate != null ? htmlTemplate.hashCode() : 0);
		return result;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.htmlContent);
		dest.writeString(this.htmlTemplate);
	}

	/**
	 * Creator that Android uses to rebuild instances from a Parcel through the Parcel constructor.
	 */
	public static final Parcelable.Creator<HtmlUiMessage> CREATOR = new Parcelable.Creator<HtmlUiMessage>() {
		@Override
		public HtmlUiMessage createFromParcel(Parcel source) {
			return new HtmlUiMessage(source);
		}

		@Override
		public HtmlUiMessage[] newArray(int size) {
			return new HtmlUiMessage[size];
		}
	};
}
