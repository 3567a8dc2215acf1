// Stand-in for Guava ImmutableSet: a read-only set in first-seen order with a cached list view; only the members this project calls.
package unnamed;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class ChannelMaskSet extends AbstractSet {
    /** The distinct elements; views that override contains, size and toList leave it null. */
    public final Set elements;
    private FixedList list;

    public ChannelMaskSet() {
        this.elements = null;
    }

    public ChannelMaskSet(Set elements) {
        this.elements = elements;
    }

    public static ChannelMaskSet of(Collection collection) {
        // Null elements are kept here, unlike Guava's ImmutableSet.copyOf, which throws
        // NullPointerException on any null element.
        return new ChannelMaskSet(new LinkedHashSet(collection));
    }

    @Override
    public boolean contains(Object o) {
        return elements.contains(o);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Iterator iterator() {
        return asList().listIterator(0);
    }

    public final FixedList asList() {
        FixedList result = list;
        return result == null ? (list = toList()) : result;
    }

    public FixedList toList() {
        return FixedList.ofCollection(elements);
    }

    public int copyInto(int offset, Object[] dst) {
        return asList().copyInto(offset, dst);
    }

    public boolean isPartialView() {
        return false;
    }
}
