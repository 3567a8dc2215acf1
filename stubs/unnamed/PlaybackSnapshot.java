// Stand-in for the media engine's playback info snapshot read by listener events: only the members this project calls.
package unnamed;

public final class PlaybackSnapshot {
    public Timeline timeline = Timeline.EMPTY;
    public Object oldPosition;
    public Object newPosition;
    public boolean playWhenReady;
}
