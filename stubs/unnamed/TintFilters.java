// Stand-in for appcompat's tint colour-filter cache (ResourceManagerInternal): only the members this project calls.
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.LruCache;

public final class TintFilters {

    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;
    static final LruCache<String, PorterDuffColorFilter> CACHE = new LruCache<>(6);

    /**
     * Unlike appcompat, whose lookup is synchronized, two threads here may each build and cache a
     * filter for one key.
     */
    public static PorterDuffColorFilter getFilter(int color, PorterDuff.Mode mode) {
        String key = color + ":" + mode;
        PorterDuffColorFilter filter = CACHE.get(key);
        if (filter == null) CACHE.put(key, filter = new PorterDuffColorFilter(color, mode));
        return filter;
    }
}
