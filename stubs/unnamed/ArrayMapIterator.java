// Stand-in for androidx.collection's index-based ArrayMap iterator: type 0 walks the keys, 1 the values, 2 the entries; remove drops the current entry.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ArrayMapIterator implements Iterator {
    public final ArrayMapBase map;
    public final int type;
    private int index;
    private boolean canRemove;

    public ArrayMapIterator(ArrayMapBase map, int type) {
        this.map = map;
        this.type = type;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        int i = index++;
        // Entries are immutable snapshots here, so setValue throws, unlike androidx, whose entry
        // setValue writes into the map.
        return type == 0 ? map.keyAt(i) : type == 1 ? map.valueAt(i) : new AbstractMap.SimpleImmutableEntry(map.keyAt(i), map.valueAt(i));
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        map.removeAt(--index);
    }
}
