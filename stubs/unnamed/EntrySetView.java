// Stand-in for Guava's map entry-set views, by kind; kind 1 (and any other) is a TransformedMap's entries with transformed values.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {
    public final Map map;
    public final int kind;

    public EntrySetView(Map map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        switch (kind) {
            default:
                TransformedMap transformed = (TransformedMap) map;
                Iterator<Map.Entry> source = transformed.delegate.entrySet().iterator();
                return new Iterator() {
                    @Override
                    public boolean hasNext() {
                        return source.hasNext();
                    }

                    @Override
                    public Object next() {
                        Map.Entry entry = source.next();
                        // The value is transformed once, when next() runs, whereas Guava's
                        // transformed entries apply the transformer again on every getValue call.
                        return new AbstractMap.SimpleImmutableEntry(entry.getKey(), transformed.transformer.apply(entry.getKey(), entry.getValue()));
                    }

                    @Override
                    public void remove() {
                        source.remove();
                    }
                };
        }
    }

    @Override
    public int size() {
        return map.size();
    }
}
