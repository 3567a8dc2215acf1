// Stand-in for a JSON-path library's parsed document (library not identified): the parsed JSON tree.
package unnamed;

public final class ParsedDocument {
    public final Object root;

    public ParsedDocument(Object root) {
        this.root = root;
    }
}
