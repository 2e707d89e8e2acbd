package app.message;

import android.os.Parcel;

import org.json.JSONObject;

import app.error.ThreeDsException;

/**
 * A challenge whose answer is picked from the data it carries.
 */
public abstract class PayloadBase extends ChallengeData {

    /**
     * Adds no fields. Subclasses read and write the parcel through ChallengeData.
     */
    public PayloadBase(Parcel source) {
        super(source);
    }

    public PayloadBase(JSONObject jsonObject) throws ThreeDsException {
        super(jsonObject);
    }
}
