// Stand-in for the media engine's Player.Listener: only the members this project calls.
package unnamed;

/** Every callback does nothing by default; the reason comes first. */
public interface PlayerEventListener {
    /**
     * Player.Listener takes the reason after the other arguments in this callback and in the next
     * two.
     */
    default void onTimelineChanged(Timeline timeline, Integer reason) {
    }

    default void onPositionDiscontinuity(Integer reason, Object oldPosition, Object newPosition) {
    }

    default void onPlayWhenReadyChanged(Integer reason, boolean playWhenReady) {
    }

    default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    }

    // The Player.Listener callbacks the app's screens and service hear.
    default void onPlayerEvents(PlayerEvents events) {
    }

    default void onPlayingState(boolean isPlaying) {
    }

    default void onStateChanged(int state) {
    }

    default void onParamsChanged(PlaybackParams params) {
    }

    default void onMetadata(MetadataInfo metadata) {
    }

    default void onTracksChanged(TracksSnapshot tracks) {
    }

    default void onVideoSizeChanged(VideoDimensions size) {
    }

    default void onPlayerError(PlaybackError error) {
    }

    default void onPlayerReleased() {
    }
}
