// Stand-in for Glide's Registry.NoModelLoaderAvailableException.
package unnamed;

public final class NoLoaderException extends RuntimeException {

    /**
     * Takes a finished message, unlike Glide's, which builds one from the model.
     */
    public NoLoaderException(String message) {
        super(message);
    }
}
