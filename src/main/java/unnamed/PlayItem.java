/*
 * Carries everything one playback start needs, as a mutable bundle that the player manager fills
 * and reads. The static factory copies the parts of a site result and keeps the screen's url apart
 * from the real play url. prepare swaps missing headers, subtitles and details for empty ones, so
 * later code can read them without null checks.
 */
package unnamed;

import com.fongmi.android.tv.bean.Drm;
import com.fongmi.android.tv.bean.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the player manager plays: the screen's url (sourceUrl), the play url and headers, format, DRM, subtitles, details. */
public final class PlayItem {

    /**
     * The url the screen asked for; when set, it also serves as the media id.
     */
    public String sourceUrl;
    /** Null until a parse finds it. */
    public String url;
    public Map headers;
    public String format;
    public Drm drm;
    public List subs;
    public MediaDetails metadata;

    public PlayItem(String sourceUrl, String url, Map headers, String format, Drm drm, List subs, MediaDetails metadata) {
        this.sourceUrl = sourceUrl;
        this.url = url;
        this.headers = headers;
        this.format = format;
        this.drm = drm;
        this.subs = subs;
        this.metadata = metadata;
    }

    /** A result that plays as it is: its real url and headers. */
    public static PlayItem from(Result result, String url, MediaDetails metadata) {
        return new PlayItem(url, result.getRealUrl(), result.getHeader(), result.getFormat(), result.getDrm(), result.getSubs(), metadata);
    }

    /** Fills what a start needs and a caller left out. */
    public void prepare() {
        if (headers == null) headers = new HashMap();
        if (subs == null) subs = new ArrayList();
        if (metadata == null) metadata = new MediaDetails(new MetadataBuilder());
    }
}
