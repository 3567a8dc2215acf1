/*
 * Makes a LinkedHashMap that can be frozen. Every write goes through checkMutable, and once
 * mutable is false any write throws UnsupportedOperationException. Keys and values must be
 * non-null, and byte[] entries take part in equals and hashCode by content rather than by
 * identity. EMPTY is a shared frozen instance, and mutableCopy is the way to get an editable map
 * from a frozen one.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenMap extends LinkedHashMap<Object, Object> {
    /**
     * A shared empty map. The static block clears its mutable flag, so any attempt to write to it
     * throws.
     */
    public static final FrozenMap EMPTY;
    public boolean mutable;

    static {
        FrozenMap frozenMap = new FrozenMap();
        EMPTY = frozenMap;
        frozenMap.mutable = false;
    }

    public FrozenMap() {
        this.mutable = true;
    }

    /**
     * mutable has no initializer, so it stays false here and a map built this way is frozen unless
     * the caller sets the flag, as mutableCopy does.
     */
    public FrozenMap(Map map) {
        super(map);
    }

    public final void checkMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * An empty source yields a new map from the no-arg constructor, which is already mutable.
     * Otherwise it copies the entries and then sets the flag.
     */
    public final FrozenMap mutableCopy() {
        if (isEmpty()) {
            return new FrozenMap();
        }
        FrozenMap frozenMap = new FrozenMap(this);
        frozenMap.mutable = true;
        return frozenMap;
    }

    public final void clear() {
        checkMutable();
        super.clear();
    }

    public final Set<Map.Entry<Object, Object>> entrySet() {
        // When there are no entries it returns the shared empty set instead of a live view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Map)) {
            return false;
        }
        Map map = (Map) obj;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // Compares two byte[] values with Arrays.equals. Any other pair, or a mixed pair, goes
            // through value.equals.
            if (!((value instanceof byte[]) && (otherValue instanceof byte[])) ? !value.equals(otherValue) : !Arrays.equals((byte[]) value, (byte[]) otherValue)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sums key hash XOR value hash over all entries, so the result does not depend on iteration
     * order. byte[] keys and values are hashed by content through ArrayUtils.hash, and a result of
     * 0 is replaced by 1.
     */
    public final int hashCode() {
        int sum = 0;
        for (Map.Entry entry : entrySet()) {
            Object key = entry.getKey();
            int valueHash = 1;
            int hashCode;
            if (key instanceof byte[]) {
                byte[] keyBytes = (byte[]) key;
                int length = keyBytes.length;
                hashCode = ArrayUtils.hash(length, keyBytes, 0, length);
                if (hashCode == 0) {
                    hashCode = 1;
                }
            } else {
                hashCode = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] valueBytes = (byte[]) value;
                int length = valueBytes.length;
                int hash = ArrayUtils.hash(length, valueBytes, 0, length);
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            sum += hashCode ^ valueHash;
        }
        return sum;
    }

    public final Object put(Object key, Object value) {
        checkMutable();
        // Calling getClass() throws NullPointerException for a null key or value, so nulls are
        // rejected before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    public final void putAll(Map map) {
        checkMutable();
        // Checks every key and value for null before super.putAll runs, so a null anywhere in the
        // source leaves this map unchanged.
        for (Object key : map.keySet()) {
            key.getClass();
            map.get(key).getClass();
        }
        super.putAll(map);
    }

    public final Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }
}
