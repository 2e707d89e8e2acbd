/*
 * Reports under the key media_volume_max the highest volume index of the music stream, as an int
 * that AudioManager gives for this device.
 */
package atd.features;

import android.content.Context;
import android.media.AudioManager;

import atd.info.InfoProvider;

public final class MediaInfo implements InfoProvider {

    @Override
    public String getKey() {
        return "media_volume_max";
    }

    @Override
    public Object getValue(Context context) {
        return ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }
}
