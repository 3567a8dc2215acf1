// Stand-in for a library extension marker: only the type is used here.
package unnamed;

public interface Extension {
}
