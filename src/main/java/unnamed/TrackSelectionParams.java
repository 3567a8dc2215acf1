/*
 * Immutable track selection for one renderer, with timing, reason, adaptive flag and policy.
 * withTracks returns a copy that keeps every scalar field and the policy but narrows the groups to
 * a chosen list of tracks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackSelectionParams implements Selectable {

    public final boolean adaptive;
    public final int groupIndex;
    public final SelectionGroup[] groups;
    public final SelectionPolicy policy;
    public final int rendererIndex;
    public final int reason;
    public final long endTimeUs;
    public final long startTimeUs;

    public TrackSelectionParams(int rendererIndex, int groupIndex, long startTimeUs, long endTimeUs, int reason, boolean adaptive, SelectionPolicy policy, SelectionGroup[] groups) {
        this.rendererIndex = rendererIndex;
        this.groupIndex = groupIndex;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.reason = reason;
        this.adaptive = adaptive;
        this.policy = policy;
        this.groups = groups;
    }

    @Override
    public final Object withTracks(List list) {
        // Sorting a copy leaves the caller's list untouched; TrackRef must be Comparable or the
        // sort throws.
        ArrayList refs = new ArrayList(list);
        Collections.sort(refs);
        ArrayList mergedGroups = new ArrayList();
        ArrayList runTracks = new ArrayList();
        SelectionGroup selectionGroup = null;
        for (int i = 0; i < refs.size(); i++) {
            TrackRef ref = (TrackRef) refs.get(i);
            SelectionGroup selection = this.groups[ref.group];
            // A new run starts whenever the group instance changes, so the refs of one group merge
            // into a single group only if the sort keeps them adjacent.
            if (selection != selectionGroup) {
                if (selectionGroup != null) {
                    mergedGroups.add(selectionGroup.copyWith((TrackFormat[]) runTracks.toArray(new TrackFormat[0])));
                    runTracks.clear();
                }
                selectionGroup = selection;
            }
            runTracks.add(selection.tracks[ref.track]);
        }
        // Example: if the sorted refs are (group 0, track 0), (0, 2) and (1, 1), the result holds
        // groups[0] with tracks 0 and 2 and groups[1] with track 1. An empty list yields no
        // groups.
        if (selectionGroup != null) {
            mergedGroups.add(selectionGroup.copyWith((TrackFormat[]) runTracks.toArray(new TrackFormat[0])));
        }
        return new TrackSelectionParams(
            this.rendererIndex, this.groupIndex, this.startTimeUs, this.endTimeUs, this.reason,
            this.adaptive, this.policy, (SelectionGroup[]) mergedGroups.toArray(new SelectionGroup[0]));
    }
}
