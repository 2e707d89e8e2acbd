/*
 * Reports the ringer mode as the AudioManager int under the key audio: 0 is silent, 1 vibrate, 2
 * normal.
 */
package atd.features;

import android.content.Context;
import android.media.AudioManager;

import atd.info.InfoProvider;

public final class AudioInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "audio";
    }

    @Override
    public Object getValue(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getRingerMode();
    }
}
