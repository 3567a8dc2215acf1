// Stand-in for media3-common TrackSelectionOverride: the tracks (indices) of a group to play.
package unnamed;

import java.util.List;

public final class TrackOverride {
    public final TrackGroupData group;
    public final List<Integer> trackIndices;

    /**
     * Has no range check and makes no copy, unlike media3.
     */
    public TrackOverride(TrackGroupData group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
