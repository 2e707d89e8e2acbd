package atd.protocol;

import android.util.Pair;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Content types of the protocol's requests, and the JSON entry of a named field.
 */
public final class ContentTypes {

    private ContentTypes() {}

    public static String joseContentType() {
        return "application/jose; charset=UTF-8";
    }

    public static String jsonContentType() {
        return "application/json; charset=UTF-8";
    }

    /**
     * JSONObject.put with a null value removes the key instead of storing null.
     */
    public static JSONObject putPair(JSONObject json, Pair<String, ?> pair) throws JSONException {
        // Returns json itself, so calls can be chained.
        return json.put(pair.first, pair.second);
    }
}
