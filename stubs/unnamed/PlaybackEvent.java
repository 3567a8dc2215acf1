// Stand-in for a media session's playback event sent to its controllers: the player state it reports.
package unnamed;

public final class PlaybackEvent {

    public PlaybackEvent(int state) {
    }
}
