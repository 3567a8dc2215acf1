// Stand-in for the media engine's playback event sink (seek and end notices): only the members this project calls.
package unnamed;

public interface EventSink {
    void onSeek(long positionUs, Object period);

    void onEnd();
}
