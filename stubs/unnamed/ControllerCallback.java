// Stand-in for media3-session MediaController.Listener: the session's events for its controller's owner.
package unnamed;

public interface ControllerCallback {
    void onPlaybackEvent(PlaybackEvent event);

    void onSeekCommand(int position);
}
