// Stand-in for media3 DefaultHlsPlaylistTracker.MediaPlaylistBundle: one media playlist, loaded over HTTP on the tracker's loader thread.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

public final class PlaylistBundle {
    public PlaylistSource tracker;
    public Uri url;
    public boolean loadPending;
    public boolean forceLoad;

    /** Loads the playlist at uri; its segment lines (resolved against it) replace the last ones. */
    public void load(Uri uri) {
        tracker.loader.execute(() -> {
            try (Response response = tracker.client.newCall(new Request.Builder().url(uri.toString()).build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + uri);
                List<Uri> list = new ArrayList<>();
                for (String line : response.body().string().split("\n")) {
                    line = line.trim();
                    // The resolved segment list is kept nowhere and a failed load is dropped
                    // silently. media3 parses the loaded playlist into its bundle and reports load
                    // errors to the tracker.
                    if (!line.isEmpty() && !line.startsWith("#")) list.add(Uri.parse(java.net.URI.create(uri.toString()).resolve(line).toString()));
                }
            } catch (IOException e) {
            }
        });
    }

    /** Loads again now; force also lets a playlist that is not the primary one load. */
    public void reload(Uri uri, boolean force) {
        forceLoad = force;
        loadPending = false;
        load(uri);
    }
}
