// Stand-in for Guava ImmutableMultiset: distinct elements, each with a count.
package unnamed;

public abstract class CountedSet {
    public abstract ChannelMaskSet elementSet();

    public abstract int count(Object element);

    /** Sum over the entries of element hash XOR count, as for any Multiset. */
    @Override
    public int hashCode() {
        int hash = 0;
        for (Object element : elementSet()) {
            hash += (element == null ? 0 : element.hashCode()) ^ count(element);
        }
        return hash;
    }
}
