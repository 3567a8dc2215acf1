// Stand-in for Guava ImmutableAsList over a multiset view: type 0 lists the (element, count) entries, other types the distinct elements.
package unnamed;

public final class AsListView extends FixedList {
    public final KeySetView view;

    public AsListView(KeySetView view) {
        this.view = view;
    }

    @Override
    public Object get(int index) {
        if (view.type == 0) {
            Object element = view.owner.elementSet().asList().get(index);
            return new CountedElement(element, view.owner.count(element));
        }
        return ((ArrayCountedSet) view.owner).counts.getKey(index);
    }

    @Override
    public int size() {
        return view.size();
    }
}
