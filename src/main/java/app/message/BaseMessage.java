/*
 * Holds the helpers that subclasses use to read fields from a message's JSON. The constructors and
 * writeToParcel store nothing, so each subclass reads and writes its own fields. The required
 * readers throw JSONException when a key is missing; the optional ones return null instead.
 */
package app.message;

import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the protocol messages, with the readers for their JSON fields.
 */
public class BaseMessage {

    public BaseMessage(JSONObject jsonObject) {
    }

    public BaseMessage(Parcel parcel) {
    }

    public void writeToParcel(Parcel dest, int flags) {
    }

    protected String getRequiredString(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.getString(key);
    }

    // A required value must also be non-empty
    protected String getRequiredValue(JSONObject jsonObject, String key) throws JSONException {
        String value = jsonObject.getString(key);
        // An empty string throws a JSONException whose message is the key, so the caller can tell
        // which field failed.
        if (value.isEmpty()) {
            throw new JSONException(key);
        }
        return value;
    }

    protected int getRequiredInt(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.getInt(key);
    }

    protected String readOptionalString(JSONObject jsonObject, String key) throws JSONException {
        return jsonObject.has(key) ? jsonObject.getString(key) : null;
    }

    protected String readOptionalValue(JSONObject jsonObject, String key) {
        // Gives null when the key is absent, where optString(key) would give an empty string.
        return jsonObject.optString(key, null);
    }
}
