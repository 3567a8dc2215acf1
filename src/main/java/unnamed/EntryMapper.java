/*
 * Maps a map entry to its key. The kind is stored but never read, and any argument that is not a
 * Map.Entry fails the cast.
 */
package unnamed;

import java.util.Map;
import java.util.function.Function;

/** Kind 5: a cache entry to its key. */
public final class EntryMapper implements Function<Object, Object> {
    public final int kind;

    public EntryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object entry) {
        return ((Map.Entry) entry).getKey();
    }
}
