// Stand-in for the media engine's AudioFocusManager: only the members this project calls.
package unnamed;

import android.media.AudioManager;

/** Focus states: 0 not requested, 1 no focus, 2 focus held, 3 transient loss, 4 ducked. */
public final class FocusManager {
    public AudioManager audioManager;
    public AudioFocusListener listener;
    public AudioAttributesWrapper attributes;
    public PlaybackEngine engine;
    public int focusState;

    public void setFocusState(int state) {
        focusState = state;
    }

    /** Gives focus back to the system if it is held or was lost only for a while. */
    public void abandonFocus() {
        if (focusState != 0 && focusState != 1 && audioManager != null) {
            audioManager.abandonAudioFocus(listener);
        }
    }
}
