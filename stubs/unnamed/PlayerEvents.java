// Stand-in for media3-common Player.Events: the event ids (0 timeline, 1 item, 2 tracks, 4 state, 5 play-when-ready, 7 is-playing, 11 discontinuity, 12 params, 14 metadata) sent in one batch.
package unnamed;

public final class PlayerEvents {
    public final SparseFlagSet flags;

    public PlayerEvents(SparseFlagSet flags) {
        this.flags = flags;
    }
}
