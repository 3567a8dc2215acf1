/*
 * Holds a name, an int type, a value string and a raw set of tags. There is no equals or hashCode,
 * so keys compare by identity.
 */
package unnamed;

import java.util.Set;

public final class CacheKey {
    public final String name;
    public final Set tags;
    public final int type;
    public final String value;

    public CacheKey(String name, int type, String value, Set tags) {
        this.type = type;
        this.name = name;
        this.value = value;
        this.tags = tags;
    }
}
