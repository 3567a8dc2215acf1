// Stand-in for media3-common Tracks.Group: a track group as the player holds it, with each track's support and whether it is selected.
package unnamed;

public final class TrackGroupInfo {
    public final TrackGroupData group;
    public final int length;
    public final boolean[] selected;

    /**
     * Drops support, which media3's Tracks.Group keeps for each track.
     */
    public TrackGroupInfo(TrackGroupData group, int[] support, boolean[] selected) {
        this.group = group;
        this.length = group.length;
        this.selected = selected;
    }
}
