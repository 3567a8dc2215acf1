// Stand-in for media3 preload's PreloadException: the item whose preload failed.
package unnamed;

public final class PreloadException extends Exception {
    public final MediaKey key;

    public PreloadException(MediaKey key, Throwable cause) {
        super(cause);
        this.key = key;
    }
}
