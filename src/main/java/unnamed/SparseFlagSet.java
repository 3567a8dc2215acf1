package unnamed;

import android.util.SparseBooleanArray;

public final class SparseFlagSet {

    public final SparseBooleanArray flags;

    public SparseFlagSet(SparseBooleanArray sparseBooleanArray) {
        this.flags = sparseBooleanArray;
    }

    /**
     * True if any given key is stored as true. Absent keys count as false, and no arguments gives
     * false.
     */
    public final boolean containsAny(int... iArr) {
        for (int i2 : iArr) {
            if (this.flags.get(i2)) {
                return true;
            }
        }
        return false;
    }

    /**
     * i is a position in key order, not a key. It is checked against size before keyAt.
     */
    public final int keyAt(int i2) {
        SparseBooleanArray array = this.flags;
        Preconditions.checkIndex(i2, array.size());
        return array.keyAt(i2);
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
