// Stand-in for a library stream interface: only the type is used here.
package unnamed;

public interface Stream2 {
}
