// Stand-in for the media engine's MediaItem.LocalConfiguration (what to play): only the members this project calls.
package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class LocalSpec {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfig drmConfig;
    public final Object adsConfig;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitles;
    public final long imageDurationMs;

    public LocalSpec(Uri uri, String mimeType, DrmConfig drmConfig, Object adsConfig, List streamKeys,
            String customCacheKey, List subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.adsConfig = adsConfig;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LocalSpec)) {
            return false;
        }
        LocalSpec other = (LocalSpec) obj;
        // Equals and hashCode here compare no tag, since this stub keeps none; media3's
        // LocalConfiguration also compares its tag, so items differing only by tag stay unequal
        // there.
        return Objects.equals(uri, other.uri) && Objects.equals(mimeType, other.mimeType)
                && Objects.equals(drmConfig, other.drmConfig) && Objects.equals(adsConfig, other.adsConfig)
                && Objects.equals(streamKeys, other.streamKeys) && Objects.equals(customCacheKey, other.customCacheKey)
                && Objects.equals(subtitles, other.subtitles) && imageDurationMs == other.imageDurationMs;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, mimeType, drmConfig, adsConfig, streamKeys, customCacheKey, subtitles, imageDurationMs);
    }
}
