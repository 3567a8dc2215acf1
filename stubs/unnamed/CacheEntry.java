// Stand-in for the media engine's cache index entry (CachedContent): only the members this project calls.
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

public final class CacheEntry {
    public final int id;
    public final String key;
    public CachedMetadata metadata;
    /** Cached byte spans of this content. */
    public final TreeSet<Long> spans = new TreeSet<>();
    /** Ranges now locked for writing. */
    public final ArrayList<long[]> ranges = new ArrayList<>();

    public CacheEntry(int id, String key, CachedMetadata metadata) {
        this.id = id;
        this.key = key;
        this.metadata = metadata;
    }
}
