// Stand-in for media3-common Tracks: the player's current track groups.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TracksSnapshot {
    public static final TracksSnapshot EMPTY = new TracksSnapshot(Collections.emptyList());
    public final List groups;

    public TracksSnapshot(List groups) {
        this.groups = groups;
    }
}
