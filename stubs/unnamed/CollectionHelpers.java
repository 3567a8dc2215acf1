// Stand-in for Guava Iterables.removeIf: delegates to it.
package unnamed;

import com.google.common.collect.Iterables;

import java.util.Collection;

public final class CollectionHelpers {
    /** Removes every element the predicate accepts; true when any was removed. */
    public static boolean removeMatching(Collection collection, ItemPredicate predicate) {
        return Iterables.removeIf(collection, predicate);
    }
}
