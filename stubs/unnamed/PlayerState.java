// Stand-in for the media session's view of the current player item: only the members this project calls.
package unnamed;

public interface PlayerState {
    MediaEntry getMediaEntry();

    boolean isSeekable();

    boolean isDynamic();

    boolean isLive();

    long getDurationMs();
}
