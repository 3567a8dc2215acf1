// Stand-in for media3 DefaultTrackSelector: picks the tracks to play among the groups a source declares.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class TrackSelection {
    public TrackSelectionSettings settings = TrackSelectionSettings.DEFAULT;

    /**
     * A type with an override plays the overridden tracks (none for an empty override); otherwise the first eligible
     * track of the type's first group plays, and for text only a default or forced one.
     */
    public List<TrackGroupInfo> select(List<TrackGroupData> groups) {
        ArrayList<TrackGroupInfo> result = new ArrayList<>();
        HashSet<Integer> chosen = new HashSet<>();
        for (TrackGroupData group : groups) {
            int[] support = new int[group.length];
            // Marks every track as handled, while DefaultTrackSelector takes support from each
            // renderer's capabilities.
            Arrays.fill(support, TrackCandidate.FORMAT_HANDLED);
            boolean[] selected = new boolean[group.length];
            TrackOverride override = settings.overrides.get(group.type);
            List<TrackCandidate> candidates = new MultiTypeCallback(settings, 0).create(group.type, group, support);
            for (TrackCandidate candidate : candidates) {
                if (!candidate.isEligible()) continue;
                int trackIndex = candidate.trackIndex;
                if (override != null) selected[trackIndex] = Objects.equals(override.group.id, group.id) && override.trackIndices.contains(trackIndex);
                else if (group.type != 3 || (group.formats[trackIndex].selectionFlags & 3) != 0) selected[trackIndex] = chosen.add(group.type);
            }
            result.add(new TrackGroupInfo(group, support, selected));
        }
        return result;
    }
}
