/*
 * Reports the keyboard type under the key keyboard, as the int constant from the current
 * configuration, for example KEYBOARD_QWERTY.
 */
package atd.features;

import android.content.Context;

import atd.info.InfoProvider;

public final class InputInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "keyboard";
    }

    @Override
    public Object getValue(Context context) {
        return context.getResources().getConfiguration().keyboard;
    }
}
