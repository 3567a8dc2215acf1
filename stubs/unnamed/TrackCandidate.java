// Stand-in for media3 DefaultTrackSelector's TrackInfo: one track of a group as a selection candidate.
package unnamed;

public final class TrackCandidate {
    /** Format support: 4 = handled by a renderer. */
    public static final int FORMAT_HANDLED = 4;
    public final TrackGroupData group;
    public final int trackIndex;
    public final TrackSelectionSettings settings;
    public final int support;

    /**
     * Drops rendererIndex, which media3's TrackInfo keeps.
     */
    public TrackCandidate(int rendererIndex, TrackGroupData group, int trackIndex, TrackSelectionSettings settings, int support) {
        this.group = group;
        this.trackIndex = trackIndex;
        this.settings = settings;
        this.support = support;
    }

    /** Playable and its type not disabled. */
    public boolean isEligible() {
        return support == FORMAT_HANDLED && !settings.disabledTypes.contains(group.type);
    }
}
