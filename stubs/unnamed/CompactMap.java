// Stand-in for Guava CompactHashMap: entries in insertion-ordered arrays, found through a hash table of chains; a removal moves the last entry into the freed slot.
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public class CompactMap extends AbstractMap {
    public static final Object NOT_FOUND = new Object();
    /** Bucket heads (int[]), null until the first put. */
    public Object table;
    /**
     * Holds only each entry's next index plus one, with 0 ending a chain; Guava also packs a hash
     * prefix into the high bits.
     */
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int count;
    /** Low five bits: log2 of the table size; the rest counts modifications (steps of 32). */
    public int metadata;

    /** The delegate map after a switch to one; this stand-in always keeps its entries in the arrays. */
    public Map delegateOrNull() {
        return null;
    }

    public boolean needsAllocArrays() {
        return table == null;
    }

    public int hashMask() {
        return (1 << (metadata & 31)) - 1;
    }

    public int[] entriesArray() {
        return entries;
    }

    public Object[] keysArray() {
        return keys;
    }

    public Object[] valuesArray() {
        return values;
    }

    public int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int index = ((int[]) table)[HashingSupport.hash(key) & hashMask()] - 1;
        while (index >= 0 && !java.util.Objects.equals(keys[index], key)) {
            index = entries[index] - 1;
        }
        return index;
    }

    @Override
    public Object put(Object key, Object value) {
        if (needsAllocArrays()) {
            resize(8);
        }
        int index = indexOf(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            resize(keys.length * 2);
        }
        int[] heads = (int[]) table;
        int bucket = HashingSupport.hash(key) & hashMask();
        keys[count] = key;
        values[count] = value;
        entries[count] = heads[bucket];
        heads[bucket] = count + 1;
        count++;
        metadata += 32;
        return null;
    }

    private void resize(int capacity) {
        keys = keys == null ? new Object[capacity] : Arrays.copyOf(keys, capacity);
        values = values == null ? new Object[capacity] : Arrays.copyOf(values, capacity);
        entries = entries == null ? new int[capacity] : Arrays.copyOf(entries, capacity);
        int[] heads = new int[capacity];
        metadata = (metadata & ~31) | Integer.numberOfTrailingZeros(capacity);
        int mask = capacity - 1;
        for (int i = 0; i < count; i++) {
            int bucket = HashingSupport.hash(keys[i]) & mask;
            entries[i] = heads[bucket];
            heads[bucket] = i + 1;
        }
        table = heads;
    }

    /** Moves the last entry (index count - 1) into dstIndex, relinking its chain, and clears the last slot. */
    public void moveLastEntry(int dstIndex, int mask) {
        int srcIndex = count - 1;
        if (dstIndex < srcIndex) {
            Object key = keys[srcIndex];
            keys[dstIndex] = key;
            values[dstIndex] = values[srcIndex];
            entries[dstIndex] = entries[srcIndex];
            int[] heads = (int[]) table;
            int bucket = HashingSupport.hash(key) & mask;
            if (heads[bucket] == srcIndex + 1) {
                heads[bucket] = dstIndex + 1;
            } else {
                int index = heads[bucket] - 1;
                while (entries[index] != srcIndex + 1) {
                    index = entries[index] - 1;
                }
                entries[index] = dstIndex + 1;
            }
        }
        keys[srcIndex] = null;
        values[srcIndex] = null;
        entries[srcIndex] = 0;
    }

    /** Removes key; returns its value, or NOT_FOUND when absent. */
    public Object removeKey(Object key) {
        if (needsAllocArrays()) {
            return NOT_FOUND;
        }
        int mask = hashMask();
        int index = HashingSupport.removeEntry(key, null, mask, table, entries, keys, null);
        if (index == -1) {
            return NOT_FOUND;
        }
        Object old = values[index];
        moveLastEntry(index, mask);
        count--;
        metadata += 32;
        return old;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? values[index] : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object remove(Object key) {
        Object old = removeKey(key);
        return old == NOT_FOUND ? null : old;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public void clear() {
        if (!needsAllocArrays()) {
            Arrays.fill(keys, 0, count, null);
            Arrays.fill(values, 0, count, null);
            Arrays.fill(entries, 0, count, 0);
            Arrays.fill((int[]) table, 0);
            count = 0;
            metadata += 32;
        }
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, 1);
    }
}
