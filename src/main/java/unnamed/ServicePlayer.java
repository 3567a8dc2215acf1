/*
 * Wraps a MediaPlayerApi so that a session's request to set items becomes a PlayItem loaded by the
 * service's manager. The item's url is also recorded on the service before loading.
 */
package unnamed;

import com.fongmi.android.tv.service.PlaybackService;

import java.util.List;

/** The player as the playback service hands it to its session: items set from outside play through the service. */
public final class ServicePlayer extends PlayerWrapperBase {

    public final PlaybackService service;

    public ServicePlayer(PlaybackService service, MediaPlayerApi player) {
        super(player);
        this.service = service;
    }

    /** The first item plays through the player manager (its uri, headers, mime type, subtitles and details). */
    @Override
    public void setMediaItems(List<MediaEntry> items) {
        // An empty list is ignored. Only the first entry is used, and any later entries are
        // dropped.
        if (items.isEmpty()) return;
        MediaEntry entry = items.get(0);
        String url = entry.properties.uri.toString();
        service.url = url;
        service.manager.loadItem(new PlayItem(url, url, new SourceHandle(entry, null).headers(), entry.properties.mimeType, null, entry.properties.subtitles, entry.metadata), 15000L, 0L);
    }
}
