// Stand-in for a library's shared state object held in a static field (library not identified); no members of it are called.
package unnamed;

public final class SharedState {
}
