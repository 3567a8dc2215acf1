// Stand-in for androidx.collection ArrayMap: only the members this project calls.
package unnamed;

public final class IndexedMap extends IndexedMapBase {

    public IndexedMap(int capacity) {
        super(capacity);
    }
}
