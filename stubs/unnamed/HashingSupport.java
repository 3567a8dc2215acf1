// Stand-in for Guava CompactHashing: bucket heads (1-based entry indices, 0 = empty) chained through the entries array.
package unnamed;

import java.util.Objects;

public final class HashingSupport {
    /** Guava's smeared hash of key. */
    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(h * 0xcc9e2d51, 15);
    }

    /**
     * Unlinks the entry whose key equals key (and, when values is not null, whose value equals
     * value) from its bucket chain; returns its index, or -1 when there is none.
     */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        // Only int[] tables work here; Guava's CompactHashing also uses byte[] and short[] tables,
        // and it packs hash-prefix bits beside the next index in entries.
        int[] heads = (int[]) table;
        int bucket = hash(key) & mask;
        int previous = -1;
        int index = heads[bucket] - 1;
        while (index >= 0) {
            int next = entries[index] - 1;
            if (Objects.equals(keys[index], key) && (values == null || Objects.equals(values[index], value))) {
                if (previous < 0) {
                    heads[bucket] = next + 1;
                } else {
                    entries[previous] = next + 1;
                }
                return index;
            }
            previous = index;
            index = next;
        }
        return -1;
    }
}
