/*
 * Predicate that matches track group entries by type.
 */
package unnamed;

import java.util.function.Predicate;

/** Kind 0: a player track group of the given type. */
public final class TrackTypeFilter implements Predicate<Object> {

    public final int type;
    public final int kind;

    public TrackTypeFilter(int type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        // Only the group type is compared; an item that isn't a TrackGroupInfo throws
        // ClassCastException.
        return ((TrackGroupInfo) item).group.type == type;
    }
}
