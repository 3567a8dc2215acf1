// Stand-in for the media engine's seek target that takes a position directly: only the members this project calls.
package unnamed;

public interface PendingSeek {
    void seek(long positionUs, long durationUs, int flags, Object extra);
}
