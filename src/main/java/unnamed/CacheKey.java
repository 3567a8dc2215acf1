package unnamed;

import java.util.Set;

/**
 * Plain holder without equals or hashCode, so instances compare by identity.
 */
public final class CacheKey {
    public final String name;
    public final Set tags;
    public final int type;
    public final String value;

    public CacheKey(String str, int i, String str2, Set set) {
        this.type = i;
        this.name = str;
        this.value = str2;
        this.tags = set;
    }
}
