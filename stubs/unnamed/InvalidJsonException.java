// Stand-in for the JSON library's parse failure (nanojson JsonParserException).
package unnamed;

public class InvalidJsonException extends Exception {
    public InvalidJsonException(String message, Throwable cause) {
        super(message, cause);
    }
}
