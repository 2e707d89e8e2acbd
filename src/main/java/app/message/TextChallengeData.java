/*
 * Gives the single-text-entry challenge screen its own type over ChallengeData. It adds no fields,
 * so its JSON and Parcel forms are those of ChallengeData.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.error.ThreeDsException;

/**
 * A challenge answered with one text entry, such as a one-time code.
 */
public final class TextChallengeData extends ChallengeData {

    public TextChallengeData(Parcel source) {
        super(source);
    }

    public TextChallengeData(JSONObject jsonObject) throws ThreeDsException {
        super(jsonObject);
    }

    /**
     * Parcelable factory: createFromParcel reads through the Parcel constructor, and newArray
     * gives typed arrays of the requested size.
     */
    public static final Parcelable.Creator<TextChallengeData> CREATOR = new Parcelable.Creator<TextChallengeData>() {
        @Override
        public TextChallengeData createFromParcel(Parcel source) {
            return new TextChallengeData(source);
        }

        @Override
        public TextChallengeData[] newArray(int size) {
            return new TextChallengeData[size];
        }
    };
}
