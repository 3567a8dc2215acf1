// Stand-in for a JSON-path library's compiled path (library not identified): flags, the path text, lenient.
package unnamed;

public final class PathSpec {
    public final int flags;
    public final String path;
    public final boolean lenient;

    public PathSpec(int flags, String path, boolean lenient) {
        this.flags = flags;
        this.path = path;
        this.lenient = lenient;
    }
}
