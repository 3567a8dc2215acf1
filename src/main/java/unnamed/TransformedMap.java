/*
 * Map view over a delegate map that passes values through transformer, called with the key and the
 * raw value, when they are read by get or taken by remove. Keys, size, containsKey and clear go
 * straight to the delegate, and removals change the delegate itself.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TransformedMap extends AbstractMap {

    public final Map delegate;

    public final EntryFunction transformer;

    public TransformedMap(Map delegate, EntryFunction transformer) {
        // A null delegate throws NullPointerException here rather than on first use.
        delegate.getClass();
        this.delegate = delegate;
        this.transformer = transformer;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean containsKey(Object obj) {
        return this.delegate.containsKey(obj);
    }

    @Override
    public final Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override
    public final Object get(Object obj) {
        Object v = this.delegate.get(obj);
        // containsKey is checked only for null values, so a key mapped to null is still
        // transformed while an absent key returns null untouched.
        return (v != null || this.delegate.containsKey(obj)) ? this.transformer.apply(obj, v) : null;
    }

    @Override
    public final Set keySet() {
        return this.delegate.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        // An absent key returns null without calling transformer.
        return this.delegate.containsKey(obj) ? this.transformer.apply(obj, this.delegate.remove(obj)) : null;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Collection values() {
        return new ValuesView(this);
    }
}
