/*
 * Wraps a SparseBooleanArray of int flags; equals and hashCode delegate to the array, so two sets
 * compare as their arrays do.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class SparseFlagSet {

    public final SparseBooleanArray flags;

    public SparseFlagSet(SparseBooleanArray sparseBooleanArray) {
        this.flags = sparseBooleanArray;
    }

    /**
     * Missing keys read as false, so only keys stored as true count. Example: {5: true, 7: false}
     * gives true for (7, 5) and false for (7, 9); no keys gives false.
     */
    public final boolean containsAny(int... keys) {
        for (int key : keys) {
            if (this.flags.get(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * index is a position in key order, not a key. It is checked against size before keyAt.
     */
    public final int keyAt(int index) {
        SparseBooleanArray array = this.flags;
        Preconditions.checkIndex(index, array.size());
        return array.keyAt(index);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseFlagSet)) {
            return false;
        }
        return this.flags.equals(((SparseFlagSet) obj).flags);
    }

    public final int hashCode() {
        return this.flags.hashCode();
    }
}
