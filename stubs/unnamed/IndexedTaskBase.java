// Stand-in for a library's indexed task base: only the members this project calls.
package unnamed;

public class IndexedTaskBase {
    public final int index;

    public IndexedTaskBase(int index) {
        this.index = index;
    }
}
