/*
 * Owns at most one equalizer for the player's audio session. release releases it and clears the
 * field, so a second call does nothing. resolveAudioSessionId generates a fresh session id from
 * the system audio service on every call and sets it on the player.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

import com.fongmi.android.tv.App;

/** The effects attached to the player's audio session. */
public final class AudioSessionEffects {

    public SessionEqualizer equalizer;

    public void release() {
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
    }

    /** Gives a player without an audio session a newly generated one and returns it. */
    public static int resolveAudioSessionId(PlayerCore player) {
        int sessionId = ((AudioManager) App.instance.getSystemService(Context.AUDIO_SERVICE)).generateAudioSessionId();
        player.setAudioSessionId(sessionId);
        return sessionId;
    }
}
