/*
 * Reads the length of a TrackGroupInfo as an int key; any other object fails the cast with
 * ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

/** Kind 3: the number of tracks of a player track group. */
public final class IntExtractor implements ToIntFunction<Object> {

    public final int kind;

    public IntExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public int applyAsInt(Object item) {
        return ((TrackGroupInfo) item).length;
    }
}
