// Stand-in for a media session's playback event sent to its controllers: the player state it reports.
package unnamed;

public final class PlaybackEvent {
    public final int state;

    public PlaybackEvent(int state) {
        this.state = state;
    }
}
