// Stand-in for a library's base token entry (an index and a kind): only the members this project calls.
package unnamed;

public class BaseEntry {
    public final int index;
    public final int kind;

    public BaseEntry(int index, int kind) {
        this.index = index;
        this.kind = kind;
    }
}
