/*
 * Immutable identity of one play request, compared against the screen's current site key, flag and
 * episode.
 */
package unnamed;

import com.fongmi.android.tv.bean.Episode;
import com.fongmi.android.tv.bean.Flag;

/** What is asked to play: a site key, a flag name and an episode url. */
public final class PlayRequest {

    public final String key;
    public final String flag;
    public final String url;

    public PlayRequest(String key, String flag, String url) {
        this.key = key;
        this.flag = flag;
        this.url = url;
    }

    public boolean matches(String key, Flag flag, Episode episode) {
        // A null flag or episode never matches; the request's own fields must be non-null, or
        // equals throws.
        return this.key.equals(key) && flag != null && this.flag.equals(flag.getFlag()) && episode != null && url.equals(episode.getUrl());
    }
}
