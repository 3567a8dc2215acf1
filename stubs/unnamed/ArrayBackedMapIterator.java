// Stand-in for androidx.collection ArrayMap's entry iterator: yields each entry; remove drops the current one.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayBackedMapIterator implements Iterator {
    public final ArrayBackedMap map;
    private int index;
    private boolean canRemove;

    public ArrayBackedMapIterator(ArrayBackedMap map) {
        this.map = map;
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
        return new AbstractMap.SimpleImmutableEntry(map.keyAt(i), map.valueAt(i));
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
