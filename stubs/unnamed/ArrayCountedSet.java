// Stand-in for Guava RegularImmutableMultiset: a multiset over a CountTable.
package unnamed;

public final class ArrayCountedSet extends CountedSet {
    public CountTable counts;
    private KeySetView elementSet;

    public boolean contains(Object element) {
        return counts.get(element) > 0;
    }

    @Override
    public int count(Object element) {
        return counts.get(element);
    }

    @Override
    public ChannelMaskSet elementSet() {
        KeySetView result = elementSet;
        return result == null ? (elementSet = new KeySetView(this, 1)) : result;
    }
}
