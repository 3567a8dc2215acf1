/*
 * Pairs a track group with one track index, held in an immutable one-element list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** One track of a player's track group, found for a saved Track (TaskConsumer kind 10). */
public final class SelectedTrack {
    public final TrackGroupInfo groupInfo;
    public final List<Integer> trackIndices;

    public SelectedTrack(TrackGroupInfo groupInfo, int index) {
        this.groupInfo = groupInfo;
        this.trackIndices = Collections.singletonList(index);
    }
}
