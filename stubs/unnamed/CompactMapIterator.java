// Stand-in for Guava CompactHashMap's iterators: mode 1 yields entries, mode 0 keys; remove revisits the slot the last entry moved into.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CompactMapIterator implements Iterator {
    public final CompactMap map;
    public final int mode;
    private int index;
    private int last = -1;

    public CompactMapIterator(CompactMap map, int mode) {
        this.map = map;
        this.mode = mode;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        // No modification-count check is made here, unlike Guava's iterators, which throw
        // ConcurrentModificationException after outside changes.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        Object key = map.keys[last];
        return mode == 1 ? new AbstractMap.SimpleImmutableEntry(key, map.values[last]) : key;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.removeKey(map.keys[last]);
        index = last;
        last = -1;
    }
}
