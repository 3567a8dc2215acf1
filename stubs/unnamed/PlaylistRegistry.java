// Stand-in for DefaultHlsPlaylistTracker's playlist bundles: one per media playlist url.
package unnamed;

import android.net.Uri;

import java.util.HashMap;

public final class PlaylistRegistry {
    public final HashMap<Uri, PlaylistBundle> entries = new HashMap<>();
}
