// Stand-in for a library resettable-stream interface: only the type is used here.
package unnamed;

public interface Resettable {
}
