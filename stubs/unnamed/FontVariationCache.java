// Stand-in for androidx.appcompat (the font-variation helper's shared state): only the members this project calls.
package unnamed;

import android.graphics.Paint;

/** Derived typefaces by TypefaceCacheKey, and the paint that derives them (made on first use). */
public final class FontVariationCache {
    public static final ObjectCache cache = new ObjectCache(30);
    public static Paint helperPaint;
}
