// Stand-in for a JSON-path library's compiled path (library not identified): flags, the path text, lenient.
package unnamed;

public final class PathSpec {

    public PathSpec(int flags, String path, boolean lenient) {
    }
}
