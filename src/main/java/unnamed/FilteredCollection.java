/*
 * A live Set view of the unfiltered collection that shows only the elements the predicate accepts.
 * Reads such as size, isEmpty and iteration walk the backing collection on every call. Writes go
 * straight through to that collection: adds reject elements the predicate refuses, while removals
 * and clear touch only matching elements.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class FilteredCollection extends AbstractCollection implements Set {
    public final ItemPredicate predicate;
    public final Collection unfiltered;

    public FilteredCollection(Collection collection, ItemPredicate itemPredicate) {
        this.unfiltered = collection;
        this.predicate = itemPredicate;
    }

    @Override
    public final boolean add(Object obj) {
        // Adding an element that the predicate rejects fails the argument check instead of
        // slipping into the backing collection.
        CommonUtils.checkArgument(this.predicate.apply(obj));
        return this.unfiltered.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // Every element is checked before any is added, so one rejected element leaves the
            // backing collection unchanged.
            CommonUtils.checkArgument(this.predicate.apply(it.next()));
        }
        return this.unfiltered.addAll(collection);
    }

    @Override
    public final void clear() {
        // Removes only the accepted elements; rejected ones stay in the backing collection.
        CollectionHelpers.removeMatching(this.unfiltered, this.predicate);
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.unfiltered;
        collection.getClass();
        boolean found = false;
        // A backing collection that refuses the type or null throws here, and both cases count as
        // not found.
        try {
            found = collection.contains(obj);
        } catch (ClassCastException e) {
        } catch (NullPointerException e2) {
        }
        if (found) {
            // An element that is present in the backing collection but filtered out still reports
            // false.
            return this.predicate.apply(obj);
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        return SetSupport.setEquals(this, obj);
    }

    @Override
    public final int hashCode() {
        return SetSupport.setHashCode(this);
    }

    @Override
    public final boolean isEmpty() {
        Iterator it = this.unfiltered.iterator();
        // Index of the first matching element, or -1 when none matches.
        int count = 0;
        while (true) {
            if (!it.hasNext()) {
                count = -1;
                break;
            }
            Object next = it.next();
            if (this.predicate.apply(next)) {
                break;
            }
            count++;
        }
        // The view is empty exactly when no element passes the predicate.
        return count == -1;
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.unfiltered.iterator();
        it.getClass();
        return new FilteringIterator(it, this.predicate);
    }

    @Override
    public final boolean remove(Object obj) {
        // Only visible elements can be removed, so an equal object hidden by the predicate stays
        // in place.
        return contains(obj) && this.unfiltered.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean changed = false;
        Iterator it = this.unfiltered.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Elements outside the filter are never removed, even when the argument contains them.
            if (this.predicate.apply(next) && collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean changed = false;
        Iterator it = this.unfiltered.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Elements the predicate rejects survive even though the argument lacks them.
            if (this.predicate.apply(next) && !collection.contains(next)) {
                it.remove();
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final int size() {
        // Counted by a full scan on each call, so the cost grows with the backing collection, not
        // with the view.
        Iterator it = this.unfiltered.iterator();
        int i = 0;
        while (it.hasNext()) {
            if (this.predicate.apply(it.next())) {
                i++;
            }
        }
        return i;
    }

    @Override
    public final Object[] toArray() {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            // Copies through the filtering iterator, so the array holds only accepted elements.
            arrayList.add(((FilteringIterator) it).next());
        }
        return arrayList.toArray();
    }

    @Override
    public final Object[] toArray(Object[] array) {
        Iterator it = iterator();
        ArrayList arrayList = new ArrayList();
        while (it.hasNext()) {
            arrayList.add(((FilteringIterator) it).next());
        }
        return arrayList.toArray(array);
    }
}
