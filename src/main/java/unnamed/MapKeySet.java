/*
 * Presents the keys of an ArrayBackedMap as a live Set: reads, removals and clear go straight to
 * the map, while add and addAll throw UnsupportedOperationException. Equality and hash follow the
 * Set contract, so the view equals any Set that holds the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {

    /**
     * Backing map; every change made through this view changes it, and its own changes show here.
     */
    public final ArrayBackedMap map;

    public MapKeySet(ArrayBackedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object o) {
        ArrayBackedMap map = this.map;
        if (o == this) {
            return true;
        }
        // Sets are equal when their sizes match and every element of the other set is a key; a
        // NullPointerException or ClassCastException from that lookup counts as not equal.
        if (o instanceof Set) {
            Set set = (Set) o;
            try {
                if (map.count == set.size()) {
                    if (map.containsAllKeys(set)) {
                        return true;
                    }
                }
            } catch (NullPointerException | ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ArrayMapBase map = this.map;
        int i = 0;
        // Sums key hashes with null counted as 0, as Set.hashCode requires, so keys {"a", null}
        // hash to "a".hashCode().
        for (int i2 = map.count - 1; i2 >= 0; i2--) {
            Object key = map.keyAt(i2);
            i += key == null ? 0 : key.hashCode();
        }
        return i;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayMapIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object item) {
        ArrayMapBase map = this.map;
        int index = map.indexOf(item);
        // A negative index means the key is absent, and nothing changes.
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAllKeys(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayMapBase map = this.map;
        int count = map.count;
        // Walking from the end means removeAt never shifts an entry that has not been visited yet.
        for (int i = count - 1; i >= 0; i--) {
            if (!collection.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        // True only if at least one key was removed.
        return count != map.count;
    }

    @Override
    public final int size() {
        return this.map.count;
    }

    @Override
    public final Object[] toArray() {
        int count = this.map.count;
        Object[] objArr = new Object[count];
        for (int i = 0; i < count; i++) {
            objArr[i] = this.map.keyAt(i);
        }
        return objArr;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArrayMapBase map = this.map;
        int i = map.count;
        // A too-small array is replaced by a new one of the same component type, so a String[]
        // stays a String[].
        if (array.length < i) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = map.keyAt(i2);
        }
        // When the array is larger, the slot right after the last key is set to null: 3 keys in a
        // length-5 array leave index 3 null and index 4 untouched.
        if (array.length > i) {
            array[i] = null;
        }
        return array;
    }
}
