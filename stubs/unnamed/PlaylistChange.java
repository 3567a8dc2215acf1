// Stand-in for an HLS playlist change notice: the url of the playlist that changed.
package unnamed;

import android.net.Uri;

public final class PlaylistChange {
    public Uri url;
}
