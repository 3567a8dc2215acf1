// Stand-in for androidx.appcompat (the font-variation cache key): only the members this project calls.
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

/** A base typeface (by identity), variation settings and weight adjustment. */
public final class TypefaceCacheKey {
    public final Typeface typeface;
    public final String settings;
    public final int weightAdjustment;

    public TypefaceCacheKey(Typeface typeface, String settings, int weightAdjustment) {
        this.typeface = typeface;
        this.settings = settings;
        this.weightAdjustment = weightAdjustment;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TypefaceCacheKey)) return false;
        TypefaceCacheKey other = (TypefaceCacheKey) o;
        return typeface == other.typeface && weightAdjustment == other.weightAdjustment && Objects.equals(settings, other.settings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(typeface), settings, weightAdjustment);
    }
}
