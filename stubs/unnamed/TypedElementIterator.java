// Stand-in for the JSON library's typed iterator: walks a container's elements that are of one class.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class TypedElementIterator implements Iterator<Object> {
    private final Iterator<Object> source;
    private final Class type;
    private Object next;
    private boolean ready;

    public TypedElementIterator(JsonContainer container, Class type) {
        this.source = container.iterator();
        this.type = type;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if (type.isInstance(item)) {
                next = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        ready = false;
        return next;
    }
}
