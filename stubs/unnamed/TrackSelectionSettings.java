// Stand-in for media3 TrackSelectionParameters / DefaultTrackSelector.Parameters: track overrides (one per track type) and disabled track types.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class TrackSelectionSettings {
    public static final TrackSelectionSettings DEFAULT = new TrackSelectionSettings();
    /** Track type -> the override for that type; an override with no indices selects none of the type. */
    public final HashMap<Integer, TrackOverride> overrides = new HashMap<>();
    public final HashSet<Integer> disabledTypes = new HashSet<>();

    /** A copy to change: settings are not changed once given to a player. */
    public TrackSelectionSettings buildUpon() {
        TrackSelectionSettings copy = new TrackSelectionSettings();
        copy.overrides.putAll(overrides);
        copy.disabledTypes.addAll(disabledTypes);
        return copy;
    }

    public TrackSelectionSettings setOverrideForType(TrackOverride override) {
        overrides.put(override.group.type, override);
        return this;
    }
}
