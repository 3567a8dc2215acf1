// Stand-in for Guava ObjectCountHashMap: counts per element, in insertion order, readable by index.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class CountTable {
    public final ArrayList keys = new ArrayList();
    public final HashMap counts = new HashMap();
    public int size;

    /** The count of element, 0 when absent. */
    public int get(Object element) {
        Integer count = (Integer) counts.get(element);
        return count == null ? 0 : count;
    }

    public Object getKey(int index) {
        return keys.get(index);
    }
}
