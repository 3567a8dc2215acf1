// Stand-in for media3 AudioManagerCompat: one AudioManager for the whole app.
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class AudioServices {
    public static AudioManager audioManager;

    public static synchronized AudioManager getAudioManager(Context context) {
        if (audioManager == null) {
            audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }
}
