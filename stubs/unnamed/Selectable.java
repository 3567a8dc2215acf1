// Stand-in for the media engine's FilterableManifest: only the members this project calls.
package unnamed;

import java.util.List;

public interface Selectable {
    /** A copy keeping only the tracks named by the TrackRef list. */
    Object withTracks(List trackRefs);
}
