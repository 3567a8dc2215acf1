/*
 * Declares what the effects panel calls: toggles, apply calls for audio and video, and queries of
 * player state, capabilities and an error message id.
 */
package unnamed;

/** The player's audio and picture effects, as driven by the effects panel. */
public interface PlaybackEffects {

    void setShowOriginal(boolean enabled);

    FrequencyTable getEmptyConfig();

    void setBypass(boolean bypass);

    void applyAudioEffects();

    void applyVideoEffects();

    int getDefaultCapabilities();

    boolean hasPlayer();

    boolean isApplied();

    boolean isPrepared();

    void setSkipSilenceEnabled(boolean enabled);

    int getErrorMessageId();
}
