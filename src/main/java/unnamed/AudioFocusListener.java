/*
 * Turns system audio-focus changes into FocusManager state updates and message 33 on the playback
 * engine's handler. The message's first argument is 1 on gain, 0 on a pausing transient loss and
 * -1 on full loss. A ducking loss only sets state 4 unless the content type is 1.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final FocusManager focusManager;
    
    public AudioFocusListener(FocusManager focusManager) {
        this.focusManager = focusManager;
    }
    
    @Override
    public final void onAudioFocusChange(int focusChange) {
        FocusManager manager = this.focusManager;
        // Fails with NullPointerException if no manager was given.
        manager.getClass();
        switch(focusChange) {
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                AudioAttributesWrapper attributes = manager.attributes;
                // A duck request falls through to the pause path only when attributes exist with
                // content type 1; otherwise the state becomes 4 and no message is sent.
                if(focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                    if(attributes == null || attributes.contentType != 1) {
                        manager.setFocusState(4);
                        break;
                    }
                }
                PlaybackEngine engine = manager.engine;
                if(engine != null) {
                    engine.handler.obtainMessage(33, 0, 0).send();
                }
                manager.setFocusState(3);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                PlaybackEngine lossEngine = manager.engine;
                if(lossEngine != null) {
                    lossEngine.handler.obtainMessage(33, -1, 0).send();
                }
                // Full loss also gives up focus before the state becomes 1.
                manager.abandonFocus();
                manager.setFocusState(1);
                break;
            case AudioManager.AUDIOFOCUS_GAIN:
                // On gain the state is set to 2 before the engine is told.
                manager.setFocusState(2);
                PlaybackEngine gainEngine = manager.engine;
                if(gainEngine != null) {
                    gainEngine.handler.obtainMessage(33, 1, 0).send();
                }
                break;
            default:
                LogUtil.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
        }
    }
}
