// Stand-in for the media engine's FLAC seeker position mapping: time (us) to sample index.
package unnamed;

public interface PositionMapper {
    long getPosition(long timeUs);
}
