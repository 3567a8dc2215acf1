// Stand-in for media3 DefaultTrackSelector.TrackInfo.Factory: the selection candidates of one track group.
package unnamed;

import java.util.List;

public interface TrackInfoFactory {
    List create(int rendererIndex, TrackGroupData group, int[] formatSupport);
}
