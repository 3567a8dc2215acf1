/*
 * A read-only set view over a CountedSet whose meaning depends on type: type 0 holds count
 * entries, any other type holds the distinct elements. Iteration and copyInto both go through
 * asList, and toList wraps this view in an AsListView.
 */
package unnamed;

public final class KeySetView extends ChannelMaskSet {

    public final int type;

    public final CountedSet owner;

    public KeySetView(CountedSet owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final int copyInto(int dstOffset, Object[] dstElements) {
        return asList().copyInto(dstOffset, dstElements);
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.type) {
            case 0:
                // An entry is a member only if its count is positive and equals the owner's stored
                // count for that element; for example, (x, 2) is not contained when the owner
                // counts x three times.
                if (obj instanceof CountEntry) {
                    CountEntry entry = (CountEntry) obj;
                    if (entry.getCount() > 0) {
                        Object element = entry.element;
                        return ((ArrayCountedSet) this.owner).counts.get(element) == entry.getCount();
                    }
                }
                return false;
            default:
                return ((ArrayCountedSet) this.owner).contains(obj);
        }
    }

    @Override
    public final boolean isPartialView() {
        switch (this.type) {
            // The entry view reports itself as not partial, while the element view reports itself
            // as partial.
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final ReadOnlyListIterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final int size() {
        switch (this.type) {
            case 0:
                // The entry view has one entry per distinct element, so its size is the size of
                // the owner's element set.
                return this.owner.elementSet().size();
            default:
                return ((ArrayCountedSet) this.owner).counts.size;
        }
    }

    @Override
    public int hashCode() {
        switch (this.type) {
            case 0:
                // The entry view takes its hash directly from the owner.
                return this.owner.hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final FixedList toList() {
        return new AsListView(this);
    }
}
