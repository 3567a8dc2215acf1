// Stand-in for Guava Multiset.Entry (Multisets.AbstractEntry): an element with its count.
package unnamed;

public abstract class CountEntry {
    public final Object element;

    public CountEntry(Object element) {
        this.element = element;
    }

    public abstract int getCount();
}
