// Stand-in for media3-common PlaybackException: an error code (2001 source unreachable, 2004 bad status, 1000 unspecified) and its message.
package unnamed;

public final class PlaybackError extends Exception {

    public PlaybackError(int code, String message, Throwable cause) {
        // The code is dropped; PlaybackException keeps it as errorCode.
        super(message, cause);
    }
}
