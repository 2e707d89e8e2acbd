/*
 * Adds the optional submit button label to the UI message of a challenge screen, read from the
 * JSON key submitAuthenticationLabel or from a Parcel. The label takes part in equals, hashCode
 * and parceling, after the UiMessage part.
 */
package app.message;

import android.os.Parcel;

import org.json.JSONObject;

import app.error.ThreeDsException;

/**
 * A challenge screen's content: the UI message and the label of its submit button.
 */
public class ChallengeData extends UiMessage {
    private static final String BUTTON_TEXT = "submitAuthenticationLabel";

    private final String buttonText;

    public ChallengeData(Parcel source) {
        super(source);
        buttonText = source.readString();
    }

    public ChallengeData(JSONObject jsonObject) throws ThreeDsException {
        super(jsonObject);
        // Null, not empty, when the ACS sends no label.
        buttonText = jsonObject.optString(BUTTON_TEXT, null);
    }

    public String getButtonText() {
        return buttonText;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        String other = ((ChallengeData) o).buttonText;
        // Two null labels count as equal; otherwise String.equals decides.
        return buttonText != null ? buttonText.equals(other) : other == null;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + (buttonText != null ? buttonText.hashCode() : 0);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the UiMessage fields to match the Parcel constructor, which reads it after
        // super(source). The two orders must stay in step.
        dest.writeString(buttonText);
    }
}
