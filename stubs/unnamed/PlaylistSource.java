// Stand-in for media3 DefaultHlsPlaylistTracker: the primary playlist url, the playlists it follows and the thread that loads them.
package unnamed;

import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

public final class PlaylistSource {
    public OkHttpClient client;
    public final PlaylistRegistry registry = new PlaylistRegistry();
    public final ExecutorService loader = Executors.newSingleThreadExecutor();
    public Uri primaryUrl;
}
