// Stand-in for Guava Iterators.filter's iterator: yields only the elements the predicate accepts; remove is unsupported.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FilteringIterator implements Iterator {
    public final Iterator unfiltered;
    public final ItemPredicate predicate;
    private Object next;
    private boolean ready;

    public FilteringIterator(Iterator unfiltered, ItemPredicate predicate) {
        // Null arguments are stored as is and fail only at the first hasNext, unlike Guava's
        // Iterators.filter, which throws NullPointerException at once.
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        while (!ready && unfiltered.hasNext()) {
            Object candidate = unfiltered.next();
            if (predicate.apply(candidate)) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = next;
        next = null;
        return result;
    }
}
