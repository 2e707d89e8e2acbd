package atd.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message that is sent as JSON.
 */
public interface JsonPayload {

    /**
     * A field that cannot be put surfaces as JSONException to the sender.
     */
    JSONObject toJson() throws JSONException;
}
