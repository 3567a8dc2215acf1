// Stand-in for Guava ImmutableList: a read-only random-access list and its builders; only the members this project calls.
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public abstract class FixedList extends AbstractList implements RandomAccess {
    public static ListBuilder builder() {
        return new ListBuilder(4);
    }

    public static ListBuilder builderWithCapacity(int capacity) {
        return new ListBuilder(capacity);
    }

    public static FixedList ofArray(Object[] elements) {
        return ofCollection(Arrays.asList(elements));
    }

    public static FixedList ofCollection(Collection collection) {
        // Null elements are kept here, whereas Guava's ImmutableList.copyOf throws
        // NullPointerException on a null.
        Object[] items = collection.toArray();
        return items.length == 0 ? ImmutableObjectArrayList.EMPTY : new ImmutableObjectArrayList(items, items.length);
    }

    /** Copies the elements into dst from offset on and returns the next free index. */
    public int copyInto(int offset, Object[] dst) {
        int n = size();
        for (int i = 0; i < n; i++) {
            dst[offset++] = get(i);
        }
        return offset;
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }

    public boolean isPartialView() {
        return false;
    }

    /** The backing array of an array-based list, or null. */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalLength() {
        throw new UnsupportedOperationException();
    }
}
