// Stand-in for the video extractor library's extraction failure (ExtractionException).
package unnamed;

public class ExtractException extends Exception {

    public ExtractException(String message) {
        super(message);
    }

    public ExtractException(String message, Throwable cause) {
        super(message, cause);
    }
}
