// Stand-in for a media library track update: the new tracks.
package unnamed;

public final class TrackUpdate {
}
