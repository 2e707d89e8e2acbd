/*
 * Gives the out-of-band challenge screen its own type over ChallengeData. It has no fields of its
 * own, so it parcels exactly as ChallengeData does.
 */
package app.message;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import app.error.ThreeDsException;

/**
 * A challenge confirmed outside the app, for example in the bank's app.
 */
public final class OutOfBandMessage extends ChallengeData {

    public OutOfBandMessage(Parcel source) {
        super(source);
    }

    public OutOfBandMessage(JSONObject jsonObject) throws ThreeDsException {
        super(jsonObject);
    }

    /**
     * Required by Parcelable. It rebuilds the message through the Parcel constructor, which reads
     * the fields in the order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<OutOfBandMessage> CREATOR = new Parcelable.Creator<OutOfBandMessage>() {
        @Override
        public OutOfBandMessage createFromParcel(Parcel source) {
            return new OutOfBandMessage(source);
        }

        @Override
        public OutOfBandMessage[] newArray(int size) {
            return new OutOfBandMessage[size];
        }
    };
}
