package atd.parameter;

import android.content.Context;

import atd.info.InfoProvider;

/**
 * A parameter whose value was read when the list was built.
 */
public final class ConstantParameter implements InfoProvider {

    private final String key;
    private final Object value;

    /**
     * The value is fixed here, once.
     */
    public ConstantParameter(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public Object getValue(Context context) {
        // The context is ignored, so every read returns the same object.
        return value;
    }
}
