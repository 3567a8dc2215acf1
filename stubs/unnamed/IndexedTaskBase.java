// Stand-in for a library's indexed task base: only the members this project calls.
package unnamed;

public class IndexedTaskBase {

    public IndexedTaskBase(int index) {
    }
}
