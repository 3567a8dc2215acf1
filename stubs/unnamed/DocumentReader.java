// Stand-in for a JSON-path library's document reader (library not identified): JSON text to a ParsedDocument.
package unnamed;

public final class DocumentReader {

    public static ParsedDocument read(String json) throws InvalidJsonException {
        return new ParsedDocument(JsonSupport.parser().parse(json));
    }
}
