// Stand-in for androidx.collection ArrayMap: a java.util.Map on the array map, with live key, value and entry views.
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * equals and hashCode here are Object's identity ones, unlike androidx, which compares maps by
 * their entries.
 */
public class ArrayBackedMap extends ArrayMapBase implements Map {
    public boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean removeAllKeys(Collection keys) {
        int before = count;
        for (Object key : keys) {
            remove(key);
        }
        return before != count;
    }

    @Override
    public boolean containsValue(Object value) {
        return values().contains(value);
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    @Override
    public void putAll(Map map) {
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Set keySet() {
        return new MapKeySet(this);
    }

    @Override
    public Collection values() {
        return new AbstractCollection() {
            @Override
            public Iterator iterator() {
                return new ArrayMapIterator(ArrayBackedMap.this, 1);
            }

            @Override
            public int size() {
                return count;
            }
        };
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, 2);
    }
}
