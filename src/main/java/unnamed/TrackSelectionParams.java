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

    public TrackSelectionParams(int i, int i2, long j2, long j3, int i3, boolean z2, SelectionPolicy selectionPolicy, SelectionGroup[] selectionGroupArr) {
        this.rendererIndex = i;
        this.groupIndex = i2;
        this.startTimeUs = j2;
        this.endTimeUs = j3;
        this.reason = i3;
        this.adaptive = z2;
        this.policy = selectionPolicy;
        this.groups = selectionGroupArr;
    }

    @Override
    public final Object withTracks(List list) {
        ArrayList arrayList = new ArrayList(list);
        // Grouping depends on the sort keeping each group's refs next to each other. If refs
        // alternate between groups, a group appears more than once.
        Collections.sort(arrayList);
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        SelectionGroup selectionGroup = null;
        // Example: refs (0,1), (0,3), (2,0) give two groups: group 0 with tracks 1 and 3, and
        // group 2 with track 0. Groups with no refs are dropped.
        for (int i = 0; i < arrayList.size(); i++) {
            TrackRef ref = (TrackRef) arrayList.get(i);
            SelectionGroup selection = this.groups[ref.group];
            // Groups are compared by identity. A change starts a new run and flushes the previous
            // one.
            if (selection != selectionGroup) {
                if (selectionGroup != null) {
                    arrayList2.add(selectionGroup.copyWith((TrackFormat[]) arrayList3.toArray(new TrackFormat[0])));
                    arrayList3.clear();
                }
                selectionGroup = selection;
            }
            arrayList3.add(selection.tracks[ref.track]);
        }
        // Flushes the last run. An empty list yields no groups.
        if (selectionGroup != null) {
            arrayList2.add(selectionGroup.copyWith((TrackFormat[]) arrayList3.toArray(new TrackFormat[0])));
        }
        return new TrackSelectionParams(
            this.rendererIndex, this.groupIndex, this.startTimeUs, this.endTimeUs, this.reason,
            this.adaptive, this.policy, (SelectionGroup[]) arrayList2.toArray(new SelectionGroup[0]));
    }
}
