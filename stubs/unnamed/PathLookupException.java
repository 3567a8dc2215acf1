// Stand-in for a JSON-path library's lookup failure (library not identified).
package unnamed;

public class PathLookupException extends Exception {
    public PathLookupException(String message) {
        super(message);
    }
}
