/*
 * Keeps lists of TypeEntry bindings under string keys. A separate key list sets the order in which
 * findMatching visits them. listFor creates lists on demand and marks their key as visited. put
 * stores a value directly and takes its key out of that order. All methods synchronize on the
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KeyedRegistry {

    public final ArrayList keys;

    public final HashMap values;

    /**
     * Both branches build the same two empty collections; kind only changes which field is set
     * first.
     */
    public KeyedRegistry(int kind) {
        switch (kind) {
            case 1:
                this.keys = new ArrayList();
                this.values = new HashMap();
                return;
            default:
                this.values = new HashMap();
                this.keys = new ArrayList();
                return;
        }
    }

    /**
     * The key is removed from the order, so findMatching skips this value until listFor is called
     * again for the same key.
     */
    public synchronized void put(Object value, String key) {
        this.values.put(key, value);
        this.keys.remove(key);
    }

    /**
     * A first call stores a new empty list and appends the key, so later calls return that same
     * list.
     */
    public synchronized List listFor(String key) {
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        List list = (List) this.values.get(key);
        if (list == null) {
            list = new ArrayList();
            this.values.put(key, list);
        }
        return list;
    }

    /**
     * Walks the keys in order and collects each distinct valueType whose binding accepts keyClass
     * and is assignable to valueClass. For example, a binding of Object to String matches a query
     * for Integer and CharSequence, and it adds String once.
     */
    public synchronized ArrayList findMatching(Class keyClass, Class valueClass) {
        ArrayList result = new ArrayList();
        for (String id : (ArrayList<String>) this.keys) {
            List<TypeEntry> list = (List) this.values.get(id);
            if (list == null) {
                continue;
            }
            for (TypeEntry binding : list) {
                if (binding.keyType.isAssignableFrom(keyClass) && valueClass.isAssignableFrom(binding.valueType)) {
                    if (!result.contains(binding.valueType)) {
                        result.add(binding.valueType);
                    }
                }
            }
        }
        return result;
    }
}
