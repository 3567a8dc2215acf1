/*
 * Converts a play item into the engine's media entry. Headers are copied into a string bundle, and
 * the DRM scheme with its optional license uri becomes a DRM config. The source url becomes the
 * media id, or the play url when there is no source url.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

/** Play items as media items of the engine. */
public final class PlayItems {

    /** Headers travel in the request extras ("headers"); the format is the mime type; subtitles are the item's Subs. */
    public static MediaEntry toMediaEntry(PlayItem item) {
        Uri uri = Uri.parse(item.url);
        Bundle headers = new Bundle();
        // Keys and values pass through String.valueOf, so a null header value is stored as the
        // text "null".
        if (item.headers != null) for (Map.Entry<?, ?> header : ((Map<?, ?>) item.headers).entrySet()) headers.putString(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
        Bundle extras = new Bundle();
        extras.putBundle("headers", headers);
        DrmConfig drm = null;
        if (item.drm != null) {
            DrmBuilder drmBuilder = new DrmBuilder();
            drmBuilder.scheme = item.drm.getUUID();
            // An empty key leaves the license uri null.
            drmBuilder.licenseUri = TextUtils.isEmpty(item.drm.getKey()) ? null : Uri.parse(item.drm.getKey());
            drm = new DrmConfig(drmBuilder);
        }
        MediaEntryBuilder builder = new MediaEntryBuilder();
        builder.mediaId = item.sourceUrl == null ? item.url : item.sourceUrl;
        // An empty format passes as null rather than as an empty mime type.
        builder.properties = new LocalSpec(uri, TextUtils.isEmpty(item.format) ? null : item.format, drm, null, List.of(), null, item.subs, PlayerImpl.TIME_UNSET);
        builder.request = new RequestMetadata(uri, null, extras);
        if (item.metadata != null) builder.metadata = item.metadata;
        return builder.build();
    }
}
