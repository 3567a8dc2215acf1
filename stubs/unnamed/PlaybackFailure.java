// Stand-in for media3 ExoPlaybackException: a playback failure raised while handling a message.
package unnamed;

public class PlaybackFailure extends Exception {
}
