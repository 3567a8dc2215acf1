// Stand-in for a library's base token entry (an index and a kind): only the members this project calls.
package unnamed;

public class BaseEntry {

    public BaseEntry(int index, int kind) {
    }
}
