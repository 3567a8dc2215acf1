// Stand-in for androidx.collection ArrayMap's entry iterator: an ArrayMapIterator of type 2 (entries).
package unnamed;

public final class ArrayBackedMapIterator extends ArrayMapIterator {
    public ArrayBackedMapIterator(ArrayBackedMap map) {
        super(map, 2);
    }
}
